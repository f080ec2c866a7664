/*
 * Abstract immutable collection whose subclasses supply positional access through get.
 */
package unnamed;

public abstract class ImmutableCollection extends ImmutableArrayCollection {
    public abstract Object get(int index);
}
