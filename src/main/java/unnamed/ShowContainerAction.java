/*
 * Runnable that asks the bottom sheet's root view for a fresh layout pass, and skips the call when
 * getView() returns null.
 */
package unnamed;

import com.jallevia.widget.flip.FlipWidgetConfigBottomSheet;

public final class ShowContainerAction implements Runnable {
    public final int kind;
    public final FlipWidgetConfigBottomSheet sheet;

    public ShowContainerAction(int kind, FlipWidgetConfigBottomSheet sheet) {
        this.kind = kind;
        this.sheet = sheet;
    }

    @Override
    public final void run() {
        if (this.sheet.getView() != null) {
            this.sheet.getView().requestLayout();
        }
    }
}
