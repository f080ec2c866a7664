/*
 * Receives an ImmutableArrayCollection through setItems.
 */
package unnamed;

public interface CollectionHolder {
    void setItems(ImmutableArrayCollection items);
}
