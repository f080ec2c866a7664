package unnamed;

import com.cyvozo.launcher.bridge.XThemeApplyActivity;

/**
 * Reports the end of a theme, widget or font apply on the apply screen's result card.
 */
public final class WidgetApplyCallback {
    public final int kind;
    public final XThemeApplyActivity activity;

    public WidgetApplyCallback(int kind, XThemeApplyActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    public final void onResult(boolean ok) {
        this.activity.runOnUiThread(() -> this.activity.showResult(null, ok));
    }
}
