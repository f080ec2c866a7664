/*
 * Holds only a fixed integer kind and has no behavior.
 */
package unnamed;

public final class TypedFactory {
    public final int kind;

    public TypedFactory(int kind) {
        this.kind = kind;
    }
}
