/*
 * Keeps the icon and the two text views of one daily forecast entry together, fixed at
 * construction.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

public final class DailyForecastViews {
    public final ImageView icon;
    public final TextView dayText;
    public final TextView tempText;

    public DailyForecastViews(ImageView icon, TextView dayText, TextView tempText) {
        this.icon = icon;
        this.dayText = dayText;
        this.tempText = tempText;
    }
}
