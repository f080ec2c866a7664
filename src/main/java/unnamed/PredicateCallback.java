package unnamed;

/**
 * Has a single method, so a lambda can implement it.
 */
public interface PredicateCallback {
    boolean test(Object observer, RequestFilter request);
}
