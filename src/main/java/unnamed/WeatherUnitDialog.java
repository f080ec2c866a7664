package unnamed;

import android.app.Dialog;
import android.widget.CheckedTextView;

import com.weather.widget.WidgetWeatherActivity;

public final class WeatherUnitDialog extends Dialog {
    public final WidgetWeatherActivity activity;
    public CheckedTextView unitCheckView;

    public WeatherUnitDialog(WidgetWeatherActivity activity) {
        super(activity);
        this.activity = activity;
    }
}
