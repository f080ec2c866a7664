/*
 * A SparseArrayBase subclass with one shared DEFAULT instance built with size 26.
 */
package unnamed;

public final class DefaultSparseArray extends SparseArrayBase {
    public static final DefaultSparseArray DEFAULT = new DefaultSparseArray(26);

    public DefaultSparseArray(int size) {
        super(size);
    }
}
