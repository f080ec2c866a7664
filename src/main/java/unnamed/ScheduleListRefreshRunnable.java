/*
 * When run, tells the widget's schedule adapter its data changed, skipping the call while no
 * adapter exists yet.
 */
package unnamed;

public final class ScheduleListRefreshRunnable implements Runnable {
    public final CalendarWidget4x2View widget;

    public ScheduleListRefreshRunnable(int kind, CalendarWidget4x2View widget) {
        this.widget = widget;
    }

    @Override
    public void run() {
        if (this.widget.scheduleAdapter != null) {
            this.widget.scheduleAdapter.notifyDataSetChanged();
        }
    }
}
