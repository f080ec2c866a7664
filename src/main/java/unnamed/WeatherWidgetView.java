package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A weather widget card; widgetContext is the context its settings and weather screens open from.
 */
public class WeatherWidgetView extends FrameLayout {
    public final Context widgetContext;

    public WeatherWidgetView(Context context) {
        super(context);
        this.widgetContext = context;
    }

    public final Context getHostContext() {
        return this.widgetContext;
    }
}
