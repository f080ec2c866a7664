/*
 * A widget whose title comes from a string resource and whose body is a weather clock layout
 * inflated into the base widget's container. initViews lets the base class set up first, then sets
 * the container's start and end colors to transparent before inflating into it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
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
        this.container.setStartColor(Color.TRANSPARENT);
        this.container.setEndColor(Color.TRANSPARENT);
        LayoutInflater.from(getContext()).inflate(R.layout.samsung_weather_clock_view, this.container);
    }

    @Override
    public final String getTitle() {
        return getResources().getString(R.string.s_weather_widget);
    }
}
