/*
 * Holds a single ItemKeyProvider reference, null until assigned.
 */
package unnamed;

public final class ItemRow {
    public ItemKeyProvider keyProvider;
}
