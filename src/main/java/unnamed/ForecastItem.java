/*
 * Plain mutable holder for one forecast entry's time, day, high, low, code and image index.
 */
package unnamed;

public final class ForecastItem {
    public String time;
    public String high;
    public String low;
    public int imageIndex;
    public int code;
    public String day;
}
