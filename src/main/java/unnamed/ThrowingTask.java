package unnamed;

/**
 * A unit of work that may fail with any throwable.
 */
public interface ThrowingTask {
    void runTask() throws Throwable;
}
