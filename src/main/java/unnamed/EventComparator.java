/*
 * Orders schedule items by ascending start time; Long.compare avoids the overflow that subtraction
 * could cause.
 */
package unnamed;

import java.util.Comparator;

public final class EventComparator implements Comparator<ScheduleItem> {
    public EventComparator(int kind) {
    }

    @Override
    public int compare(ScheduleItem first, ScheduleItem second) {
        return Long.compare(first.start, second.start);
    }
}
