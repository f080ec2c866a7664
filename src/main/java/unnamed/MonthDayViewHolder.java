package unnamed;

public class MonthDayViewHolder {
}
