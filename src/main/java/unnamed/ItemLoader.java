/*
 * One method loading items for a key, returned as an Object, with an AdRequest passed along.
 */
package unnamed;

public interface ItemLoader {
    Object loadItems(Object key, AdRequest continuation);
}
