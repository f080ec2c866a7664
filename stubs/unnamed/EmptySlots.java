// Stand-in for androidx.collection's shared empty arrays (androidx.collection:collection).
package unnamed;

public final class EmptySlots {
    public static final long[] EMPTY = new long[0];
}
