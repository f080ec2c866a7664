package unnamed;

/**
 * An item sorted through its key.
 */
public interface KeyedItem {
    Object getKey();
}
