/*
 * An open-addressing hash map from object keys to float values. Control bytes, packed eight to a
 * long, sit beside parallel key and value arrays indexed by the same slot. A control byte below
 * 128 marks a full slot. Lookups test eight control bytes at once with word-wide bit tricks and
 * compare keys only for matching bytes. allocate sets up the arrays, indexOf finds a key's slot
 * and probeEmpty finds a slot to fill. equals, hashCode and toString walk the control words to
 * reach full slots.
 */
package unnamed;

public final class KeyFloatMap {
    /**
     * Slot count, also used as the probe mask in every "& mask"; allocate sets it to 0 or to at
     * least 7.
     */
    public int capacity;
    public int size;
    public int growthLeft;
    /**
     * Starts as the shared SwarBits.repeatedHighBits array, which clear does not refill.
     */
    public long[] controlBytes = SwarBits.repeatedHighBits;
    public Object[] slots = CollectionUtil.EMPTY_OBJECTS;
    public float[] values = EmptyFloats.ARRAY;

    public KeyFloatMap() {
        this.allocate(SwarBits.capacityToBuckets(6));
    }

    public final void clear() {
        this.size = 0;
        long[] bytes = this.controlBytes;
        if (bytes != SwarBits.repeatedHighBits) {
            ArrayHelper.fillEmpty(bytes);
            long[] current = this.controlBytes;
            int capacity = this.capacity;
            int index = capacity >> 3;
            long word = current[index];
            // Restores the sentinel byte after the last slot.
            long mask = 255L << ((capacity & 7) << 3);
            current[index] = word & ~mask | mask;
        }
        Object[] slots = this.slots;
        // Keys are nulled so the map stops holding them; values are left, since control bytes
        // alone say which slots are full.
        kotlin.collections.ArraysKt.fill(slots, null, 0, this.capacity);
        this.growthLeft = SwarBits.maxLoadFor(this.capacity) - this.size;
    }

    public final int probeEmpty(int hash) {
        int mask = this.capacity;
        int offset = hash & mask;
        int step = 0;
        while (true) {
            long[] bytes = this.controlBytes;
            int wordIndex = offset >> 3;
            int shift = (offset & 7) << 3;
            long low = bytes[wordIndex] >>> shift;
            // Reads eight control bytes starting at offset, spanning two words.
            long group = bytes[wordIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
            // Flags bytes with the high bit set and bit 0 clear; the 255 sentinel has both bits
            // set, so it is never returned.
            long emptyOrDeleted = group & ~group << 7 & 0x8080808080808080L;
            if (emptyOrDeleted != 0L) {
                return offset + (Long.numberOfTrailingZeros(emptyOrDeleted) >> 3) & mask;
            }
            step += 8;
            // The jump grows by eight each round, so offsets move 8, then 16, then 24 further,
            // wrapped by the mask.
            offset = offset + step & mask;
        }
    }

    public final int indexOf(Object key) {
        int step = 0;
        // A null key hashes as 0. The low seven bits of the mixed hash form the fingerprint
        // compared with control bytes, and the remaining bits pick the first probe position.
        int hashed = (key != null ? key.hashCode() : 0) * -862048943;
        int hash = hashed ^ hashed << 16;
        int fingerprint = hash & 0x7f;
        int mask = this.capacity;
        int probe = hash >>> 7;
        while (true) {
            int offset = probe & mask;
            long[] bytes = this.controlBytes;
            int wordIndex = offset >> 3;
            int shift = (offset & 7) << 3;
            long low = bytes[wordIndex] >>> shift;
            long group = bytes[wordIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
            // Multiplying by 0x0101010101010101 copies the fingerprint into all eight bytes, so
            // the XOR turns each byte equal to it into zero. For fingerprint 5, a control byte of
            // 5 becomes 0.
            long matches = fingerprint * 72340172838076673L ^ group;
            // Each flagged byte is confirmed by key equality, lowest byte first; candidates &=
            // candidates - 1 clears the one just checked.
            for (long candidates = ~matches & matches - 72340172838076673L & 0x8080808080808080L; candidates != 0L; candidates &= candidates - 1L) {
                int index = (Long.numberOfTrailingZeros(candidates) >> 3) + offset & mask;
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.slots[index], key)) {
                    return index;
                }
            }
            // An empty slot in the group ends the search.
            if ((group & ~group << 6 & 0x8080808080808080L) != 0L) {
                return -1;
            }
            step += 8;
            probe = offset + step;
        }
    }

    public final void allocate(int initialCapacity) {
        int newCapacity;
        if (initialCapacity > 0) {
            newCapacity = Math.max(7, SwarBits.lowerBitsMask(initialCapacity));
        } else {
            newCapacity = 0;
        }
        this.capacity = newCapacity;
        long[] bytes;
        if (newCapacity == 0) {
            bytes = SwarBits.repeatedHighBits;
        } else {
            // Words for capacity plus one bytes, rounded up, plus one more word so the second word
            // read at the last offset stays in bounds. Capacity 7 gives 2 words and 15 gives 3.
            bytes = new long[(newCapacity + 15 & ~7) >> 3];
            ArrayHelper.fillEmpty(bytes);
        }
        this.controlBytes = bytes;
        int index = newCapacity >> 3;
        long word = bytes[index];
        long sentinel = 255L << ((newCapacity & 7) << 3);
        // Writes 255 into byte number capacity, just past the last slot; for capacity 7 that is
        // the top byte of word 0.
        bytes[index] = word & ~sentinel | sentinel;
        this.growthLeft = SwarBits.maxLoadFor(this.capacity) - this.size;
        // Fresh key and value arrays drop whatever the old ones held, while size keeps its value.
        this.slots = new Object[newCapacity];
        this.values = new float[newCapacity];
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof KeyFloatMap)) {
            return false;
        }
        KeyFloatMap other = (KeyFloatMap) object;
        // With equal sizes, finding each of this map's entries in the other with the same value
        // proves equality. Values are compared with !=, so a NaN value never matches.
        if (other.size != this.size) {
            return false;
        }
        Object[] slots = this.slots;
        float[] values = this.values;
        long[] bytes = this.controlBytes;
        int lastGroup = bytes.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = bytes[group];
                // Only groups holding at least one full slot are visited.
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    // Eight slots per group, but only seven in the last group, whose eighth byte
                    // is the sentinel. For capacity 15 this visits slots 0 to 7, then 8 to 14.
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int j = 0; j < slotCount; j++) {
                        // A control byte below 128 marks a full slot; shifting the word right by 8
                        // after each slot brings the next byte down.
                        if ((0xffL & word) < 128L) {
                            int index = (group << 3) + j;
                            Object key = slots[index];
                            float value = values[index];
                            int otherIndex = other.indexOf(key);
                            if (otherIndex < 0) {
                                return false;
                            }
                            if (value != other.values[otherIndex]) {
                                return false;
                            }
                        }
                        word >>= 8;
                    }
                    if (slotCount != 8) {
                        return true;
                    }
                }
                if (group == lastGroup) {
                    return true;
                }
                group++;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object[] slots = this.slots;
        float[] values = this.values;
        long[] bytes = this.controlBytes;
        int lastGroup = bytes.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            int hash = 0;
            while (true) {
                long word = bytes[group];
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int j = 0; j < slotCount; j++) {
                        if ((0xffL & word) < 128L) {
                            int index = (group << 3) + j;
                            Object key = slots[index];
                            float value = values[index];
                            int keyHash = key != null ? key.hashCode() : 0;
                            // Summing per-entry terms makes the result independent of which slots
                            // the entries occupy.
                            hash += Float.hashCode(value) ^ keyHash;
                        }
                        word >>= 8;
                    }
                    if (slotCount != 8) {
                        return hash;
                    }
                }
                if (group == lastGroup) {
                    return hash;
                }
                group++;
            }
        }
        return 0;
    }

    @Override
    public final String toString() {
        if (this.size == 0) {
            return "{}";
        }
        StringBuilder stringBuilder = new StringBuilder("{");
        Object[] slots = this.slots;
        float[] values = this.values;
        long[] bytes = this.controlBytes;
        int lastGroup = bytes.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            int written = 0;
            while (true) {
                long word = bytes[group];
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int j = 0; j < slotCount; j++) {
                        if ((0xffL & word) < 128L) {
                            int index = (group << 3) + j;
                            Object key = slots[index];
                            float value = values[index];
                            // A map that holds itself as a key prints "(this)" instead of
                            // recursing.
                            if (key == this) {
                                key = "(this)";
                            }
                            stringBuilder.append(key);
                            stringBuilder.append("=");
                            stringBuilder.append(value);
                            written++;
                            // The separator is added only while entries remain, so two entries
                            // print as {a=1.0, b=2.0} with no trailing comma.
                            if (written < this.size) {
                                stringBuilder.append(", ");
                            }
                        }
                        word >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        return stringBuilder.append('}').toString();
    }
}
