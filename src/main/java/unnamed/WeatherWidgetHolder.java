package unnamed;

/**
 * Points the weather widget's click and save jobs at its card; every field is the same view.
 */
public final class WeatherWidgetHolder {
    public final WeatherWidgetView host;
    public final WeatherWidgetView hostView;
    public final WeatherWidgetView widget;
    public final WeatherWidgetView widgetHost;
    public final WeatherWidgetView widgetView;

    public WeatherWidgetHolder(WeatherWidgetView view) {
        this.host = view;
        this.hostView = view;
        this.widget = view;
        this.widgetHost = view;
        this.widgetView = view;
    }
}
