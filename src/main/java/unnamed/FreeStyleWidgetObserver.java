/*
 * Observer that ignores the new value and, on every change, calls applyAppList(null) on the widget
 * view.
 */
package unnamed;

import android.content.Context;

public final class FreeStyleWidgetObserver implements ValueObserver {
    public final FreeStyleWidgetView widgetView;
    public final Context context;

    public FreeStyleWidgetObserver(FreeStyleWidgetView widgetView, Context context) {
        this.widgetView = widgetView;
        this.context = context;
    }

    @Override
    public void onChanged(Object value) {
        this.widgetView.applyAppList(null);
    }
}
