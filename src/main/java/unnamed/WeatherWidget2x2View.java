/*
 * A plain FrameLayout whose refresh only invalidates it, requesting a redraw.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public class WeatherWidget2x2View extends FrameLayout {
    public WeatherWidget2x2View(Context context) {
        super(context);
    }

    public void refresh() {
        invalidate();
    }
}
