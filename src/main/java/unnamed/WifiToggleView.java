package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The Wi-Fi switch widget; widgetContext is the context it runs its actions from.
 */
public class WifiToggleView extends FrameLayout {
    public final Context widgetContext;

    public WifiToggleView(Context context) {
        super(context);
        this.widgetContext = context;
    }
}
