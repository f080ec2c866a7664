package unnamed;

/**
 * An entry of a list shown by a list adapter; items of one class count as the same entry.
 */
public interface ListItem {
}
