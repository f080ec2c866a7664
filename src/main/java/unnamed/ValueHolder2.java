/*
 * Holds a single ViewRef, fixed at construction.
 */
package unnamed;

public final class ValueHolder2 {
    public final ViewRef source;

    public ValueHolder2(ViewRef source) {
        this.source = source;
    }
}
