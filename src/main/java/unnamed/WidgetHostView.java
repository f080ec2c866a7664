package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Hosts a launcher widget; getHostContext is the screen it was added from.
 */
public class WidgetHostView extends FrameLayout {
    public WidgetHostView(Context context) {
        super(context);
    }

    public final Context getHostContext() {
        return getContext();
    }
}
