package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

import com.jallevia.widget.OSBasicWidget;
import com.model.x.launcher.R;

public final class SamsungWeatherView extends OSBasicWidget {
    public SamsungWeatherView(Context context) {
        super(context, null);
    }

    @Override
    public final void initViews() {
        super.initViews();
        this.container.setStartColor(0);
        this.container.setEndColor(0);
        LayoutInflater.from(getContext()).inflate(R.layout.samsung_weather_clock_view, this.container);
    }

    @Override
    public final String getTitle() {
        return getResources().getString(R.string.s_weather_widget);
    }
}
