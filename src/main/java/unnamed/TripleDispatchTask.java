/*
 * Runs one of two main-thread handoffs chosen by kind, casting target, first and second to what
 * that kind needs. Any kind other than 4 or 7 does nothing.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.jallevia.slidingmenu.lib.SidebarLayoutCustom;
import com.weather.widget.WeatherData;
import com.weather.widget.WeatherLocation;

import java.util.List;

/**
 * Main-thread delivery of a background result: kind 4 hands loaded icon back names to their
 * callback, kind 7 shows parsed weather on the sidebar's weather cards.
 */
public final class TripleDispatchTask implements Runnable {
    public final Object target;
    public final Object first;
    public final Object second;
    public final int kind;

    public TripleDispatchTask(Object target, Object first, Object second, int kind) {
        this.target = target;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Kind 4 uses only first as the callback and second as the name list; target plays no
        // part.
        if (this.kind == 4) {
            ((IconBackCallback) this.first).onNamesLoaded((List) this.second);
            return;
        }
        if (this.kind == 7) {
            // Kind 7 walks each direct child of the sidebar's widgetList. A SidebarWeatherWidget
            // gets only the data, an IosWeatherWidget also gets the location from second, and any
            // other child is skipped.
            ViewGroup cards = ((SidebarLayoutCustom) this.target).widgetList;
            WeatherData data = (WeatherData) this.first;
            for (int i = 0; i < cards.getChildCount(); i++) {
                View card = cards.getChildAt(i);
                if (card instanceof SidebarWeatherWidget) {
                    ((SidebarWeatherWidget) card).setWeatherData(data);
                } else if (card instanceof IosWeatherWidget) {
                    ((IosWeatherWidget) card).updateViews(data, (WeatherLocation) this.second);
                }
            }
        }
    }
}
