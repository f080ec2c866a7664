package unnamed;

import com.jallevia.launcher.PagedViewWidget;
import com.jallevia.launcher.locker.UnlockPatternActivity;
import com.tortadex.clock.OrdinaryClockSettingActivity;
import com.welrovan.theme.store.ThemeApplyActivity;

/**
 * Work posted to run later on a view's thread, chosen by kind: 2 sets up the system bars of a
 * clock setting screen once its layout exists, 3 fires a widget preview's short press, 8 closes a
 * quick action popup, 9 lets a theme preview size itself, 13 clears an unlock pattern.
 */
public final class DelayedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2:
                ((OrdinaryClockSettingActivity) this.target).setupSystemBars();
                return;
            case 3: {
                PagedViewWidget widget = (PagedViewWidget) this.target;
                if (PagedViewWidget.activeWidget != null) {
                    return;
                }
                if (widget.shortPressListener != null) {
                    widget.shortPressListener.onShortPress(widget);
                    PagedViewWidget.activeWidget = widget;
                }
                widget.pressHandled = true;
                return;
            }
            case 8:
                ((QuickActionPopup) this.target).popupWindow.dismiss();
                return;
            case 9: {
                ThemeApplyActivity activity = (ThemeApplyActivity) this.target;
                activity.layoutReady = true;
                activity.onGlobalLayout();
                return;
            }
            case 13:
                ((UnlockPatternActivity) this.target).patternView.clearPattern();
                return;
            default:
        }
    }
}
