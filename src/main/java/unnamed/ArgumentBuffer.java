/*
 * Holds two parallel fixed-size arrays, values and their ContextElement handles, for one
 * ExecutionContext owner, plus a nextIndex counter that starts at zero.
 */
package unnamed;

public final class ArgumentBuffer {
    public int nextIndex;
    public final ExecutionContext ownerKey;
    public final Object[] values;
    public final ContextElement[] handles;

    public ArgumentBuffer(int size, ExecutionContext ownerKey) {
        this.ownerKey = ownerKey;
        this.values = new Object[size];
        this.handles = new ContextElement[size];
    }
}
