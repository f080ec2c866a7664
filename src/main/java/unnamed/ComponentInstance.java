/*
 * Pairs a ComponentKey2 with a ChoreographerHolder. Both are fixed at construction and exposed as
 * final fields.
 */
package unnamed;

public final class ComponentInstance {
    public final ComponentKey2 key;
    public final ChoreographerHolder holder;

    public ComponentInstance(ComponentKey2 key, ChoreographerHolder holder) {
        this.key = key;
        this.holder = holder;
    }
}
