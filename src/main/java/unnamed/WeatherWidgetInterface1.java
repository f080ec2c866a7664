package unnamed;

public final class WeatherWidgetInterface1 implements Runnable {
    public final CalendarWidget4x2View widget;

    public WeatherWidgetInterface1(int kind, CalendarWidget4x2View widget) {
        this.widget = widget;
    }

    @Override
    public void run() {
        CalendarWidget4x2View.loadEvents(this.widget);
    }
}
