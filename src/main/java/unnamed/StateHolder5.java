/*
 * Associates a ViewRef owner with an InsertionAdapter created with argument 2.
 */
package unnamed;

public final class StateHolder5 {
    public final ViewRef owner;
    public final InsertionAdapter cache;

    public StateHolder5(ViewRef viewRef) {
        this.owner = viewRef;
        this.cache = new InsertionAdapter(2);
    }
}
