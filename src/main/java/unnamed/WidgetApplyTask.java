package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Background job that applies the widgets the companion theme app sent; any failure counts as
 * not applied.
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
            ok = ThemeManager.applyWidget(this.context, this.intent);
        } catch (Exception e) {
            ok = false;
        }
        this.callback.onResult(ok);
    }
}
