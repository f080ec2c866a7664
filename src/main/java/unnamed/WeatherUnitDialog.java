/*
 * A dialog whose only content is a checkable Celsius row. Its checked state comes from the
 * activity's unit, and clicks go to ClickActionListener3 with code 7.
 */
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
        this.unitCheckView = new CheckedTextView(activity);
        this.unitCheckView.setText("Celsius (°C)");
        this.unitCheckView.setChecked(WidgetWeatherActivity.isCelsius(activity.unit));
        this.unitCheckView.setOnClickListener(new ClickActionListener3(7, this));
        setContentView(this.unitCheckView);
        // Fires on every dismissal, whether by cancel, back or code, so the activity always
        // refreshes afterwards.
        setOnDismissListener(dialog -> activity.refresh());
    }
}
