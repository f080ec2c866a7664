package unnamed;

public class ScheduleItem {
    public String title;
    public String subtitle;
    public int color;
    public long start;

    public ScheduleItem() {
    }

    public ScheduleItem(String title, String subtitle, int color, long start) {
        this.title = title;
        this.subtitle = subtitle;
        this.color = color;
        this.start = start;
    }
}
