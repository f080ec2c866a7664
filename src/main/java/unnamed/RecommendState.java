/*
 * Mutable holder for a single untyped info value.
 */
package unnamed;

public final class RecommendState {
    public Object info;
}
