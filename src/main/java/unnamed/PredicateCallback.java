/*
 * Tests a typed request against an observer, returning true or false.
 */
package unnamed;

public interface PredicateCallback<T> {
    boolean test(Object observer, T request);
}
