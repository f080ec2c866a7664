package unnamed;

/**
 * Schedules background work; cancel drops the pending work of one work spec. INSTANCE is the
 * shared scheduler of the HTTP connection pool.
 */
public interface TaskScheduler {
    TaskScheduler INSTANCE = new TaskScheduler() {
    };

    default void cancel(String workSpecId) {
    }
}
