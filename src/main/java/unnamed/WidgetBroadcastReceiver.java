/*
 * Lets one widget view react only to broadcasts aimed at its appWidgetId, by calling
 * applyAppList(null) on a match.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class WidgetBroadcastReceiver extends BroadcastReceiver {
    public final int kind;
    public final FreeStyleWidgetView widgetView;

    public WidgetBroadcastReceiver(int kind, FreeStyleWidgetView widgetView) {
        this.kind = kind;
        this.widgetView = widgetView;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra reads as -1, so it matches only a view whose widgetId is -1.
        if (intent.getIntExtra("appWidgetId", -1) == this.widgetView.widgetId) {
            this.widgetView.applyAppList(null);
        }
    }
}
