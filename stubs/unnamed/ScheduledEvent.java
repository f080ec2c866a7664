// Stand-in for Google datatransport's PersistedEvent (com.google.android.datatransport:transport-runtime).
package unnamed;

public class ScheduledEvent {
    public final long triggerTime;
    public final Object event;

    public ScheduledEvent(long triggerTime, Object event) {
        this.triggerTime = triggerTime;
        this.event = event;
    }
}
