/*
 * When called, schedules the stored event in the scheduler's event store to fire delayMillis after
 * the scheduler clock's current time, and returns null.
 */
package unnamed;

public final class DelayedEventTask implements Supplier {
    public final UploadScheduler scheduler;
    public final EventContext event;
    public final long delayMillis;

    public DelayedEventTask(UploadScheduler scheduler, EventContext event, long delayMillis) {
        this.scheduler = scheduler;
        this.event = event;
        this.delayMillis = delayMillis;
    }

    @Override
    public final Object get() {
        UploadScheduler scheduler = this.scheduler;
        LogEventStore eventStore = scheduler.eventStore;
        // E.g. a clock time of 1000 and a delay of 500 give a trigger time of 1500.
        long triggerTime = scheduler.clock.getTime() + delayMillis;

        eventStore.schedule(new ScheduledEvent(triggerTime, event));

        return null;
    }
}
