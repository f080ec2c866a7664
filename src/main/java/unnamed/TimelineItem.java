package unnamed;

public final class TimelineItem {
}
