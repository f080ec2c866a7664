/*
 * Builds a TransformResult from the source snapshot: each entry of the snapshot's table is copied
 * into a new table, with its input passed through callbackPair.first and its tag kept, while every
 * key found goes into an index list. Key 0 and the snapshot's lastKey are added to that list when
 * the table lacks them, and the list is then sorted ascending.
 */
package unnamed;

import java.util.Arrays;

public final class ArrayMapCopier implements EntryTransformer {
    public final TableSnapshot source;

    public ArrayMapCopier(TableSnapshot source) {
        this.source = source;
    }

    @Override
    public final TransformResult copy(CallbackPair callbackPair) {
        TableSnapshot m = this.source;
        SemanticsTable semanticsTable = m.table;
        // Sized for every table key plus the two keys that may be added after the walk.
        GrowableIntList indices = new GrowableIntList(semanticsTable.size + 2);
        SemanticsTable values = new SemanticsTable(semanticsTable.size);

        int[] numArr = semanticsTable.keys;
        Object[] objArr = semanticsTable.values;
        long[] ctrl = semanticsTable.control;
        int lastIndex = ctrl.length - 2;

        // Walk the occupied slots of the hash table's metadata groups
        if (lastIndex >= 0) {
            int i = 0;
            while (true) {
                long j = ctrl[i];
                if (((~j << 7) & j & -9187201950435737472L) != -9187201950435737472L) {
                    // The last group scans 7 slots and every earlier group 8: for i below
                    // lastIndex, ~(i - lastIndex) is non-negative so the shift gives 0, while at i
                    // == lastIndex ~0 is -1 and the shift gives 1.
                    int i2 = 8 - ((~(i - lastIndex)) >>> 31);
                    for (int i3 = 0; i3 < i2; i3++) {
                        // The low byte of j is the current slot's control byte; a value under 128
                        // marks a filled slot, whose key and value sit at group index times 8 plus
                        // position.
                        if (((255 & j)) < 128) {
                            int i4 = (i << 3) + i3;
                            int i5 = numArr[i4];
                            TableEntry entry = (TableEntry) objArr[i4];
                            indices.add(i5);
                            values.put(i5, new MappedEntry((MappedValue) callbackPair.first.invoke(entry.input), entry.tag));
                        }
                        j >>= 8;
                    }
                    if (i2 != 8) break;
                }
                if (i == lastIndex) break;
                i++;
            }
        }

        // Key 0 is inserted at position 0 by shifting the collected indices up one place.
        if (!semanticsTable.containsKey(0)) {
            int size = indices.size;
            if (0 < 0 || 0 > size) {
                throw new IndexOutOfBoundsException("Index 0 must be in 0.." + indices.size);
            }
            indices.ensureCapacity(size + 1);
            int[] iArr = indices.content;
            int i6 = indices.size;
            if (0 != i6) {
                ArrayUtils.copyRange(0 + 1, 0, i6, iArr, iArr);
            }
            iArr[0] = 0;
            indices.size++;
        }

        if (!semanticsTable.containsKey(m.lastKey)) {
            indices.add(m.lastKey);
        }

        int count = indices.size;
        if (count != 0) {
            int[] content = indices.content;
            content.getClass();
            // Sorting makes the indices ascending whatever order the slot walk and the insertions
            // produced.
            Arrays.sort(content, 0, count);
        }

        return new TransformResult(indices, values, m.lastKey, TransformModes.DEFAULT);
    }
}
