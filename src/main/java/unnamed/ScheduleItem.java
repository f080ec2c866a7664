/*
 * One schedule entry whose color arrives as a decimal string and is parsed into an int.
 */
package unnamed;

public class ScheduleItem {
    public String title;
    public String subtitle;
    public int color;
    public long start;

    public ScheduleItem() {
    }

    public ScheduleItem(String title, String subtitle, String color, long start) {
        this.title = title;
        this.subtitle = subtitle;
        try {
            this.color = Integer.parseInt(color);
        } catch (NumberFormatException e) {
            this.color = -56798;
        }
        this.start = start;
    }
}
