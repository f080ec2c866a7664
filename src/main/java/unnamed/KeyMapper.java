package unnamed;

/**
 * Maps an item's key to the value items are sorted by.
 */
public interface KeyMapper {
    Comparable rank(Object key);

    default Comparable lookup(Object key) {
        return rank(key);
    }
}
