/*
 * Runnable whose kind decides both the target's type and the action. Kind 7 reapplies a quick
 * action popup's background while the popup is showing, kind 8 clears a slice host's scheduled
 * flag and sends its progress, and other kinds do nothing.
 */
package unnamed;

public final class ShowRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ShowRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 7: {
                QuickActionPopup popup = (QuickActionPopup) this.target;
                if (popup.popupWindow.isShowing()) {
                    popup.applyBackground(popup.blurView != null);
                }
                return;
            }
            case 8: {
                SliceHost host = (SliceHost) this.target;
                host.scheduled = false;
                host.commitProgress();
                return;
            }
            default:
                return;
        }
    }
}
