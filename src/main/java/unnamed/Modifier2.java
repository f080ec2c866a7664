/*
 * Chainable modifier: then joins two modifiers into a ChainedModifier, except that appending
 * EmptyModifier.INSTANCE returns this unchanged.
 */
package unnamed;

public interface Modifier2 {
    Object foldIn(Object state, BinaryFunction reducer);
    boolean matches(UnaryFunction predicate);
    default Modifier2 then(Modifier2 other) {
        return (other == EmptyModifier.INSTANCE) ? this : new ChainedModifier(this, other);
    }
}
