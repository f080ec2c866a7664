package unnamed;

/**
 * Starts work for a future and later completes it through the completer it is handed; returns a
 * tag that describes the work.
 */
public interface FutureResolver {
    Object runWork(FutureCompleter completer);
}
