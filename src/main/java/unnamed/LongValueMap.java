/*
 * Open-addressing hash map from object keys to primitive long values, with one control byte per
 * slot packed eight to a long in control. A key's scrambled hash splits into a 7-bit tag, kept in
 * the slot's byte, and a probe start. Lookups read eight bytes at once, test all of them against
 * the tag with bit tricks, and confirm each hit by comparing keys. When growthLeft runs out, put
 * either rehashes in place to reclaim deleted slots or grows through allocate. equals, hashCode
 * and toString walk control word by word and visit only full slots.
 */
package unnamed;

/**
 * @noinspection unused
 */
public final class LongValueMap {
    /**
     * Count of live entries; put raises it only for a new key, and equals and toString rely on it.
     */
    public int size;

    /**
     * A negative initialCapacity is rejected; any other value is turned into a bucket count and
     * storage is allocated at once, replacing the field defaults set just before.
     */
    public LongValueMap(int initialCapacity) {
        this.control = SwarBits.repeatedHighBits;
        this.keys = CollectionUtil.EMPTY_OBJECTS;
        this.values = EmptySlots.EMPTY;
        if (initialCapacity < 0) {
            ApiLevel26Impl.throwIllegalArgument("Capacity must be a positive value.");
            throw null;
        }
        allocate(SwarBits.capacityToBuckets(initialCapacity));
    }

    /**
     * Byte per slot: below 128 means full and holds the key's tag, 128 means empty and 254
     * deleted. The byte at index mask is a 255 sentinel, and the last word repeats the first bytes
     * so an eight-byte read near the end wraps around.
     */
    public long[] control;
    /**
     * Empty slots put may still fill before it must rehash or grow; filling a deleted slot does
     * not lower it.
     */
    public int growthLeft;
    public Object[] keys;
    /**
     * Slot count of keys and values, also the AND mask that wraps probe positions; 0 when nothing
     * is allocated.
     */
    public int mask;
    public long[] values;


    /**
     * Returns the first empty (128) or deleted (254) slot on hash1's probe path without looking at
     * keys, so it is only used for keys known to be absent. It loops until such a slot exists.
     */
    public final int findEmptySlot(int hash1) {
        var probeOffset = 0;
        var probe = hash1 & this.mask;
        while (true) {
            long[] metadata = this.control;
            int wordIndex = probe >> 3;
            int shift = (probe & 7) << 3;
            // Unaligned read of the eight control bytes starting at probe: the low part comes from
            // word wordIndex and the rest from the next word. When shift is 0, Java treats a shift
            // by 64 as a shift by 0, so the mask -(long)shift >> 63 (all ones only when shift > 0)
            // drops that term.
            var group = ((metadata[wordIndex + 1] << (64 - shift)) & (-(long) shift) >> 63) | (metadata[wordIndex] >>> shift);
            // group << 7 moves each byte's bit 0 into its high bit, so a byte passes only with
            // high bit set and bit 0 clear: 128 and 254 pass, 255 and tags do not. Trailing zeros
            // / 8 gives the byte's offset.
            long emptyBits = group & (~(group << 7)) & 0x8080808080808080L;
            if (emptyBits != 0) {
                return (probe + (Long.numberOfTrailingZeros(emptyBits) >> 3)) & this.mask;
            }
            // The step grows by 8 on each miss, so group starts move 8, 16, 24 … slots from the
            // first.
            probeOffset += 8;
            probe = (probe + probeOffset) & this.mask;
        }
    }

    /**
     * Returns the slot holding key, or -1; a null key hashes as 0 and is compared with
     * ColorUtils.objectsEqual.
     */
    public final int findIndex(Object key) {
        var hash = key != null ? key.hashCode() : 0;
        var scrambled = hash * -862048943;
        var spread = scrambled ^ (scrambled << 16);
        // For spread 1000, hash7 is 1000 & 127 = 104 and probe is 1000 >>> 7 = 7, so with mask 15
        // the search starts at slot 7.
        var hash7 = spread & 127;
        var probe = spread >>> 7;
        var probeOffset = 0;
        while (true) {
            var start = probe & this.mask;
            var metadata = this.control;
            var wordIndex = start >> 3;
            var shift = (start & 7) << 3;
            var group = ((metadata[wordIndex + 1] << (64 - shift)) & (-(long) shift >> 63)) | (metadata[wordIndex] >>> shift);
            // Multiplying by 0x0101010101010101 copies hash7 into all eight bytes, so XOR with
            // group leaves a zero byte wherever the tag matches.
            var pattern = ((long) hash7) * 72340172838076673L;
            var matches = group ^ pattern;
            // Zero-byte test: a set high bit flags a byte of matches that may be zero. A byte next
            // to a real match can be flagged falsely, which the key comparison filters out;
            // candidates &= candidates - 1 drops the lowest flag.
            for (var candidates = ~matches & (matches - 72340172838076673L) & 0x8080808080808080L; candidates != 0; candidates &= candidates - 1) {
                var slot = (start + (Long.numberOfTrailingZeros(candidates) >> 3)) & this.mask;
                if (ColorUtils.objectsEqual(this.keys[slot], key)) {
                    return slot;
                }
            }
            // group << 6 brings bit 1 to the high bit, so only a 128 byte passes. An empty slot
            // ends the search, while deleted and sentinel bytes let probing go on.
            if ((group & (~(group << 6)) & 0x8080808080808080L) != 0) {
                return -1;
            }
            probeOffset += 8;
            probe = start + probeOffset;
        }
    }

    /**
     * On a miss the key goes to Checks.failWithMessage, and 0 is returned only if that call comes
     * back.
     */
    public final long get(Object key) {
        int findIndex = findIndex(key);
        if (findIndex >= 0) {
            return this.values[findIndex];
        }
        Checks.failWithMessage("There is no key ", key, " in the map");
        return 0L;
    }

    /**
     * Builds empty storage and recomputes growthLeft from the current size. It copies no entries,
     * so put keeps the old arrays before calling it to grow.
     */
    public final void allocate(int capacity) {
        long[] jArr;
        // Capacity 0 gives mask 0 and reuses the shared SwarBits.repeatedHighBits array; any
        // positive capacity gives at least 7 slots.
        int newMask = capacity > 0 ? Math.max(7, SwarBits.lowerBitsMask(capacity)) : 0;
        this.mask = newMask;
        if (newMask == 0) {
            jArr = SwarBits.repeatedHighBits;
        } else {
            // Room for mask + 1 bytes (slots plus sentinel) and 7 cloned bytes, in whole longs:
            // mask 7 needs 2 words and mask 15 needs 3.
            jArr = new long[((newMask + 15) & -8) >> 3];
            ArrayHelper.fillEmpty(jArr);
        }
        this.control = jArr;
        // The 255 at byte index mask matches no tag and fails the empty test, so reads that run
        // past the last slot never stop on it.
        int sentinelWord = newMask >> 3;
        var word = jArr[sentinelWord];
        var sentinel = (((long) 255) << ((newMask & 7) << 3));
        jArr[sentinelWord] = (word & (~sentinel)) | sentinel;
        this.growthLeft = SwarBits.maxLoadFor(this.mask) - this.size;
        this.keys = new Object[newMask];
        this.values = new long[newMask];
    }

    /**
     * Overwrites the value of an existing equal key; otherwise it inserts into the first empty or
     * deleted slot on the probe path. key must not be null, since its hashCode is called directly.
     */
    public final void put(long value, Object key) {
        int hash = key.hashCode() * -862048943;
        int spread = hash ^ hash << 16;
        int hash1 = spread >>> 7;
        int hash7 = spread & 0x7f;
        int mask = this.mask;
        int probe = hash1 & mask;
        int probeOffset = 0;
        while (true) {
            long[] metadata = this.control;
            int wordIndex = probe >> 3;
            int shift = (probe & 7) << 3;
            long low = metadata[wordIndex] >>> shift;
            long group = -(long) shift >> 63 & metadata[wordIndex + 1] << 64 - shift | low;
            long hash7Bits = hash7;
            long matches = group ^ hash7Bits * 72340172838076673L;
            long candidates = matches - 72340172838076673L & ~matches & 0x8080808080808080L;
            while (true) {
                int slot;
                if (candidates != 0L) {
                    slot = (Long.numberOfTrailingZeros(candidates) >> 3) + probe & mask;
                    // A tag match with a different key is a false candidate, so it is dropped and
                    // the next one is tested.
                    if (!ColorUtils.objectsEqual(this.keys[slot], key)) {
                        candidates &= candidates - 1L;
                        continue;
                    }
                } else {
                    // With no empty byte in this group the key may lie further on; an empty byte
                    // proves it absent, so a free slot is picked.
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        probeOffset += 8;
                        probe = probe + probeOffset & mask;
                        break;
                    }
                    int target = findEmptySlot(hash1);
                    int deletedSlotDelta;
                    // Room is needed only when growthLeft is 0 and the chosen slot is empty,
                    // because reusing a deleted slot takes no new capacity.
                    if (this.growthLeft == 0 && (this.control[target >> 3] >> ((target & 7) << 3) & 0xffL) != 254L) {
                        int currentMask = this.mask;
                        // Unsigned check of size * 32 <= mask * 25. If live entries fill at most
                        // 25/32 of a table with more than 8 slots, deleted slots cause the
                        // shortage and an in-place rehash is enough. With mask 31, size 20 gives
                        // 640 <= 775 and rehashes, while size 25 gives 800 and grows.
                        if (currentMask > 8 && Long.compare(size * 32L ^ 0x8000000000000000L, currentMask * 25L ^ 0x8000000000000000L) <= 0) {
                            // Enough deleted slots: rehash in place instead of growing
                            long[] meta = this.control;
                            int capacity = this.mask;
                            Object[] keys = this.keys;
                            long[] values = this.values;
                            // After normalizeControlBytes the loop treats 128 as a free slot and
                            // 254 as an entry still to place.
                            SwarBits.normalizeControlBytes(meta, capacity);
                            int index = 0;
                            int swapSlot = -1;
                            while (index != capacity) {
                                int word = index >> 3;
                                long bits = meta[word];
                                int bitShift = (index & 7) << 3;
                                long tag = bits >> bitShift & 0xffL;
                                // Remembers the latest free slot as scratch space for the swaps
                                // below.
                                if (tag == 128L) {
                                    swapSlot = index++;
                                    continue;
                                }
                                if (tag != 254L) {
                                    index++;
                                    continue;
                                }
                                Object movingKey = keys[index];
                                int movingHash = (movingKey != null ? movingKey.hashCode() : 0) * -862048943;
                                int movingSpread = movingHash ^ movingHash << 16;
                                int movingHash1 = movingSpread >>> 7;
                                int newSlot = findEmptySlot(movingHash1);
                                int probeStart = movingHash1 & capacity;
                                // If the new slot lies in the same eight-slot group, counted from
                                // the probe start, the entry stays and only its tag is rewritten.
                                if ((newSlot - probeStart & capacity) / 8 == (index - probeStart & capacity) / 8) {
                                    meta[word] = meta[word] & ~(255L << bitShift) | (long) (movingSpread & 0x7f) << bitShift;
                                    // Refreshes the cloned tail from word 0, with its top byte set
                                    // to 128.
                                    meta[meta.length - 1] = meta[0] & 0xffffffffffffffL | 0x8000000000000000L;
                                    index++;
                                } else {
                                    int newWord = newSlot >> 3;
                                    long newBits = meta[newWord];
                                    int newShift = (newSlot & 7) << 3;
                                    // A free target takes the entry, and the old slot is freed and
                                    // becomes the scratch slot.
                                    if ((newBits >> newShift & 0xffL) == 128L) {
                                        meta[newWord] = (long) (movingSpread & 0x7f) << newShift | newBits & ~(255L << newShift);
                                        meta[word] = meta[word] & ~(255L << bitShift) | 128L << bitShift;
                                        keys[newSlot] = keys[index];
                                        keys[index] = null;
                                        values[newSlot] = values[index];
                                        values[index] = 0L;
                                        swapSlot = index;
                                    } else {
                                        // If the target holds another entry still to place, the
                                        // two swap through swapSlot (found first if none was
                                        // seen). index steps back so the entry that arrived is
                                        // placed on the next pass.
                                        meta[newWord] = (long) (movingSpread & 0x7f) << newShift | newBits & ~(255L << newShift);
                                        if (swapSlot == -1) {
                                            swapSlot = SwarBits.findSentinelByte(meta, index + 1, capacity);
                                        }
                                        keys[swapSlot] = keys[newSlot];
                                        keys[newSlot] = keys[index];
                                        keys[index] = keys[swapSlot];
                                        values[swapSlot] = values[newSlot];
                                        values[newSlot] = values[index];
                                        values[index] = values[swapSlot];
                                        index--;
                                    }
                                    meta[meta.length - 1] = meta[0] & 0xffffffffffffffL | 0x8000000000000000L;
                                    index++;
                                }
                            }
                            deletedSlotDelta = 0;
                            // Deleted slots are gone, so the growth budget is recomputed from
                            // size.
                            this.growthLeft = SwarBits.maxLoadFor(this.mask) - size;
                        } else {
                            deletedSlotDelta = 0;
                            // To grow, allocate replaces all arrays and every full old slot is
                            // reinserted by hash alone; the old keys are distinct, so no equality
                            // checks are needed.
                            int nextCapacity = SwarBits.nextCapacity(this.mask);
                            long[] oldControl = this.control;
                            Object[] oldKeys = this.keys;
                            long[] oldValues = this.values;
                            int oldMask = this.mask;
                            allocate(nextCapacity);
                            long[] newControl = this.control;
                            Object[] newKeys = this.keys;
                            long[] newValues = this.values;
                            int newMask = this.mask;
                            for (int index = 0; index < oldMask; index++) {
                                if ((oldControl[index >> 3] >> ((index & 7) << 3) & 0xffL) < 128L) {
                                    Object oldKey = oldKeys[index];
                                    int oldHash = (oldKey != null ? oldKey.hashCode() : 0) * -862048943;
                                    int oldSpread = oldHash ^ oldHash << 16;
                                    int newSlot = findEmptySlot(oldSpread >>> 7);
                                    int word = newSlot >> 3;
                                    int bitShift = (newSlot & 7) << 3;
                                    newControl[(newSlot - 7 & newMask) + (newMask & 7) >> 3] = newControl[word] = newControl[word] & ~(255L << bitShift)
                                            | (long) (oldSpread & 0x7f) << bitShift;
                                    newKeys[newSlot] = oldKey;
                                    newValues[newSlot] = oldValues[index];
                                }
                            }
                        }
                        target = findEmptySlot(hash1);
                    } else {
                        deletedSlotDelta = 0;
                    }
                    this.size++;
                    int growth = this.growthLeft;
                    long[] meta = this.control;
                    int word = target >> 3;
                    long bits = meta[word];
                    int bitShift = (target & 7) << 3;
                    // deletedSlotDelta is always 0, so growthLeft drops only when an empty slot is
                    // filled.
                    this.growthLeft = growth - ((bits >> bitShift & 0xffL) == 128L ? 1 : deletedSlotDelta);
                    // The clone word is ((target - 7) & mask) + (mask & 7), shifted right by 3.
                    // For target 7 and up this is target's own word. With mask 15 and target 2 it
                    // is (11 + 7) >> 3 = word 2, which receives a copy of word 0.
                    int currentMask = this.mask;
                    // Writes the slot's metadata and its cloned copy
                    meta[(target - 7 & currentMask) + (currentMask & 7) >> 3] = meta[word] = bits & ~(255L << bitShift) | hash7Bits << bitShift;
                    // A new slot travels as ~target and is flipped back below, while a matched
                    // slot arrives non-negative; either way the key and value are written there.
                    slot = ~target;
                }
                if (slot < 0) {
                    slot = ~slot;
                }
                this.keys[slot] = key;
                this.values[slot] = value;
                return;
            }
        }
    }

    /**
     * Equal when sizes match and every key here is found in other with the same value; with
     * distinct keys, that covers the other direction too.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LongValueMap) {
            LongValueMap other = (LongValueMap) obj;
            if (other.size != this.size) {
                return false;
            }
            Object[] keys = this.keys;
            long[] values = this.values;
            long[] metadata = this.control;
            // The last word holds only cloned bytes and the walk stops before it; fewer than two
            // words means no slots.
            int lastGroup = metadata.length - 2;
            if (lastGroup < 0) {
                return true;
            }
            var group = 0;
            while (true) {
                var word = metadata[group];
                // Skips a word whose eight bytes all have the high bit set and bit 0 clear, that
                // is, a word with only empty or deleted slots.
                if ((((~word) << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                    // Gives 8 for each word but the last and 7 for the last, whose top byte is the
                    // sentinel. With mask 15, word 0 covers slots 0–7 and word 1 covers slots
                    // 8–14.
                    var slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (var offset = 0; offset < slotCount; offset++) {
                        if ((0xffL & word) < 128L) {
                            var index = (group << 3) + offset;
                            var key = keys[index];
                            var otherIndex = other.findIndex(key);
                            if (otherIndex < 0 || values[index] != other.values[otherIndex]) {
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
        return false;
    }

    /**
     * Sums key hash XOR Long.hashCode(value), so slot order does not matter and equal maps hash
     * alike; a null key adds 0 for its key part.
     */
    @Override
    public final int hashCode() {
        Object[] keys = this.keys;
        long[] values = this.values;
        long[] metadata = this.control;
        int lastGroup = metadata.length - 2;
        if (lastGroup < 0) {
            return 0;
        }
        var result = 0;
        var group = 0;
        while (true) {
            var word = metadata[group];
            if ((((~word) << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                var slotCount = 8 - (~(group - lastGroup) >>> 31);
                for (var offset = 0; offset < slotCount; offset++) {
                    if ((0xffL & word) < 128L) {
                        var index = (group << 3) + offset;
                        var key = keys[index];
                        result += (key != null ? key.hashCode() : 0) ^ Long.hashCode(values[index]);
                    }
                    word >>= 8;
                }
                if (slotCount != 8) {
                    break;
                }
            }
            if (group == lastGroup) {
                return result;
            }
            group++;
        }
        return result;
    }

    /**
     * Lists entries in slot order; the separator is appended while fewer than size entries are
     * written, so none trails.
     */
    @Override
    public final String toString() {
        if (this.size == 0) {
            return "{}";
        }
        var sb = new StringBuilder("{");
        var keys = this.keys;
        var values = this.values;
        var metadata = this.control;
        var lastGroup = metadata.length - 2;
        if (lastGroup < 0) {
            return sb.append('}').toString();
        }
        var group = 0;
        var count = 0;
        while (true) {
            var word = metadata[group];
            if ((((~word) << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                var slotCount = 8 - (~(group - lastGroup) >>> 31);
                for (var offset = 0; offset < slotCount; offset++) {
                    if ((0xffL & word) < 128L) {
                        var index = (group << 3) + offset;
                        Object keyObj = keys[index];
                        // A map stored as its own key prints as (this), which avoids endless
                        // recursion.
                        if (keyObj == this) {
                            keyObj = "(this)";
                        }
                        sb.append(keyObj).append("=").append(values[index]);
                        count++;
                        if (count < this.size) {
                            sb.append(", ");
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
        return sb.append('}').toString();
    }
}
