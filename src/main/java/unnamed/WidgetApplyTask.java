package unnamed;

import android.content.Context;
import android.content.Intent;

import com.cyvozo.launcher.bridge.XThemeApplyActivity;

/**
 * Background job that applies what the companion theme app sent: kind 10 the theme (context is
 * the apply screen), any other kind the widgets. Any failure counts as not applied.
 */
public final class WidgetApplyTask implements Runnable {
    public final Context context;
    public final Intent intent;
    public final WidgetApplyCallback callback;
    public final int kind;

    public WidgetApplyTask(Context context, Intent intent, WidgetApplyCallback callback, int kind) {
        this.context = context;
        this.intent = intent;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void run() {
        boolean ok;
        try {
            ok = this.kind == 10 ? ThemeManager.applyTheme((XThemeApplyActivity) this.context) : ThemeManager.applyWidget(this.context, this.intent);
        } catch (Exception e) {
            ok = false;
        }
        this.callback.onResult(ok);
    }
}
