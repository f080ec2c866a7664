// Stand-in for Kotlin's MapBuilder (kotlin-stdlib, kotlin.collections.builders), under a plain name.
package unnamed;

public abstract class HashTableBuilder {
    public int modCount;
    public int length;
    public int[] presence = new int[0];

    public abstract void checkIsMutable();

    public abstract void removeEntryAt(int index);
}
