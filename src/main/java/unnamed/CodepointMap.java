/*
 * Reads one entry of a binary table stored in a ByteBuffer. table() follows offsets from the root
 * table held by bufferSource to the entry at index, and codepointAt and toString read that entry's
 * fields through the accessor it returns. Each field read starts from a 16-bit field offset, where
 * 0 means the field is absent and gives 0. The accessor is cached per thread and repositioned on
 * every table() call, so an accessor from an earlier call on the same thread is overwritten by the
 * next one.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class CodepointMap
{
    /**
     * ThreadLocal gives each thread its own accessor, which every CodepointMap on that thread
     * reuses.
     */
    public static final ThreadLocal accessorCache = new ThreadLocal();
    public final WidgetListRepository bufferSource;
    /**
     * Position of this entry in the root table's vector of entries.
     */
    public final int index;
    public volatile int cachedHash = 0;

    public CodepointMap(WidgetListRepository bufferSource, int index) {
        this.bufferSource = bufferSource;
        this.index = index;
    }

    /**
     * Returns element j of the int vector in field 16. Example: field offset 8 on a table at 100
     * gives 108; if the int there is 20, the data starts at 108 + 20 + 4 = 132 after the length
     * word, and element 2 is read at 140. j is not checked against the vector length.
     */
    public final int codepointAt(int j) {
        TableAccessor reader = this.table();
        int offset = reader.readShort(16);
        if (offset != 0) {
            ByteBuffer vector = (ByteBuffer)reader.collection;
            int vectorStart = offset + reader.index;
            return vector.getInt(j * 4 + (vector.getInt(vectorStart) + vectorStart + 4));
        }
        return 0;
    }

    // Positions a per-thread accessor on this entry's table
    public final TableAccessor table() {
        TableAccessor accessor = (TableAccessor)CodepointMap.accessorCache.get();
        if (accessor == null) {
            accessor = new TableAccessor();
            CodepointMap.accessorCache.set(accessor);
        }
        TableAccessor root = (TableAccessor)bufferSource.first;
        int vectorOffset = root.readShort(6);
        // When the root has no field 6, the accessor is returned unchanged from its last use on
        // this thread.
        if (vectorOffset != 0) {
            int offset = vectorOffset + root.index;
            // The vector's relative offset is added to its own position, and 4 more skips the
            // length word; each element is a 4-byte offset relative to where it is stored.
            int delegateOffset = ((ByteBuffer)root.collection).getInt(offset) + offset + 4;
            int v = index * 4 + delegateOffset;
            int singleOffset = ((ByteBuffer)root.collection).getInt(v) + v;
            ByteBuffer bb = (ByteBuffer)root.collection;
            accessor.collection = bb;
            if (bb != null) {
                accessor.index = singleOffset;
                // The entry's vtable lies at the table position minus the signed int stored there,
                // and its first short is kept in expectedModCount.
                final int vtablePos = singleOffset - bb.getInt(singleOffset);
                accessor.lastReturned = vtablePos;
                accessor.expectedModCount = ((ByteBuffer)accessor.collection).getShort(vtablePos);
                return accessor;
            }
            accessor.index = 0;
            final int n2 = 0;
            accessor.lastReturned = n2;
            accessor.expectedModCount = n2;
        }
        return accessor;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(", id:");
        final TableAccessor accessibilityViewProperty = this.table();
        // Field 4 is printed in hex as the id, and the length word of field 16 sets how many
        // codepoints follow, each in hex with a trailing space.
        final int offset = accessibilityViewProperty.readShort(4);
        int int1;
        if (offset != 0) {
            final ByteBuffer collection = (ByteBuffer)accessibilityViewProperty.collection;
            final int index = offset + accessibilityViewProperty.index;
            int1 = collection.getInt(index);
        }
        else {
            int1 = 0;
        }
        sb.append(Integer.toHexString(int1));
        sb.append(", codepoints:");
        final TableAccessor accessibilityViewProperty2 = this.table();
        final int offset2 = accessibilityViewProperty2.readShort(16);
        int int2;
        if (offset2 != 0) {
            final ByteBuffer collection2 = (ByteBuffer)accessibilityViewProperty2.collection;
            final int index2 = offset2 + accessibilityViewProperty2.index;
            int2 = collection2.getInt(collection2.getInt(index2) + index2);
        }
        else {
            int2 = 0;
        }
        for (int i = 0; i < int2; ++i) {
            sb.append(Integer.toHexString(this.codepointAt(i)));
            sb.append(" ");
        }
        return sb.toString();
    }
}
