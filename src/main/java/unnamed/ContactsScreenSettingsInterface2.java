package unnamed;

public final class ContactsScreenSettingsInterface2 implements Runnable {
    public final CalendarWidget4x2View widget;

    public ContactsScreenSettingsInterface2(int kind, CalendarWidget4x2View widget) {
        this.widget = widget;
    }

    @Override
    public void run() {
        if (this.widget.scheduleAdapter != null) {
            this.widget.scheduleAdapter.notifyDataSetChanged();
        }
    }
}
