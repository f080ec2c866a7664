package unnamed;

/**
 * Released once a piece of posted work has run, whether it finished or threw.
 */
public interface CompletionSignal {
    void signal();
}
