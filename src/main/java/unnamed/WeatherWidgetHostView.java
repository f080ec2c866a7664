/*
 * Launcher widget host that embeds a weather widget and keeps its style in step with theme
 * preferences. At construction, colored icons are on only when color mode, the weather_icon_color
 * preference and device support all agree; the night flag comes from the theme. On window attach
 * and on widget reset, colored icons are turned off and the second style flag is true when night
 * mode is on or a saved widget color other than -1 exists.
 */
package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;

import com.weather.widget.galaxystylewidget.GalaxyWeatherWidget;
import com.jallevia.launcher.LauncherKKWidgetHostView;

public final class WeatherWidgetHostView extends LauncherKKWidgetHostView  {
    public final GalaxyWeatherWidget weatherWidget;
    public WeatherWidgetHostView(final Context context) {
        super(context, null);
        final boolean colorMode = ThemePrefs.isColorModeEnabled(context);
        final boolean iconColor = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("weather_icon_color", false)
                && LauncherChecks.isIconColorSupported(context);
        final boolean nightMode = ThemePrefs.isNightModeEnabled(context);
        this.weatherWidget = new GalaxyWeatherWidget(context, null);
        this.weatherWidget.updateStyle(colorMode && iconColor, nightMode);
        this.addView(this.weatherWidget);
    }

    @Override
    public String getTitle() {
        // Returns null, so this host reports no title.
        return null;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        GalaxyWeatherWidget widget = this.weatherWidget;
        if (widget != null) {
            boolean nightMode = ThemePrefs.isNightModeEnabled(this.getContext());
            int widgetColor = ThemePrefs.getWeatherWidgetColor(this.getContext());
            // Recomputes the style on every attach so that theme changes made while detached take
            // effect.
            widget.updateStyle(false, nightMode || widgetColor != -1);
        }

    }

    @Override
    public final void onWidgetReset() {
        GalaxyWeatherWidget widget = this.weatherWidget;
        if (widget != null) {
            boolean nightMode = ThemePrefs.isNightModeEnabled(this.getContext());
            int widgetColor = ThemePrefs.getWeatherWidgetColor(this.getContext());
            // Applies the same style rule as onAttachedToWindow after the widget is reset.
            widget.updateStyle(false, nightMode || widgetColor != -1);
        }

    }
}
