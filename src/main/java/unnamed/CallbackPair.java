/*
 * Immutable holder for two unary functions, exposed as first and second.
 */
package unnamed;

public final class CallbackPair {
    public final UnaryFunction first;
    public final UnaryFunction second;

    public CallbackPair(UnaryFunction first, UnaryFunction second) {
        this.first = first;
        this.second = second;
    }
}
