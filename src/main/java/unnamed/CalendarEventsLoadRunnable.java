/*
 * When run, hands its widget to the static CalendarWidget4x2View.loadEvents, on whichever thread
 * runs it.
 */
package unnamed;

public final class CalendarEventsLoadRunnable implements Runnable {
    public final CalendarWidget4x2View widget;

    public CalendarEventsLoadRunnable(int kind, CalendarWidget4x2View widget) {
        this.widget = widget;
    }

    @Override
    public void run() {
        CalendarWidget4x2View.loadEvents(this.widget);
    }
}
