/*
 * Mutable holder of one event's title, time text and color int.
 */
package unnamed;

public final class CalendarEventItem {
    public String title;
    public String time;
    public int color;
}
