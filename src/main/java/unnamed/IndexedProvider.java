package unnamed;

/**
 * Hands out the item source at an index.
 */
public interface IndexedProvider {
    ItemSource get(int index);
}
