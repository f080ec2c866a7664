package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import com.weather.widget.WeatherLocation;

/**
 * The 4x2 weather widget of the launcher's own widget list: it shows the iOS-style weather card.
 */
public final class WidgetWeatherHost extends FrameLayout implements WeatherUpdateListener {
    public final Context context;

    public WidgetWeatherHost(Context context) {
        super(context);
        this.context = context;
        addView(new IosWeatherWidget(context));
        setOnClickListener(new ClickDispatcher2(26, this));
    }

    @Override
    public void onUpdated(WeatherLocation weatherLocation) {
        ThreadUtils.execute(new TaskRunnable4(26, this, weatherLocation));
    }
}
