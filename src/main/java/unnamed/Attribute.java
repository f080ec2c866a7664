/*
 * Base for attributes that are each identified by a single bit of a 64-bit mask. registerName maps
 * a name to a bit through one static list shared by all subclasses, so a name's list index is its
 * bit index and at most 64 names fit. Each instance stores its bit and that bit's index. Equality
 * compares bits, and toString looks the name up again by index.
 */
package unnamed;

import com.badlogic.gdx.utils.Array;

public abstract class Attribute implements Comparable<Attribute> {
    public final long bits;
    public final int index;
    public static final Array<String> registeredNames = new Array();

    // Returns the bit registered for name, registering it if it is new.
    public static final long registerName(String name) {
        // Zero marks "not found". A registered name always yields a nonzero bit, so the check
        // below cannot confuse the two.
        long value = 0;

        for(int i = 0; i < registeredNames.size; ++i) {
            if (registeredNames.get(i).compareTo(name) == 0) {
                value = 1L << i;
                break;
            }
        }

        if (value != 0L) {
            return value;
        } else if (registeredNames.size < 64) {
            registeredNames.add(name);
            // After add, size minus 1 is the new name's index, so the third name registered gets
            // 1L << 2, which is 4.
            return 1L << registeredNames.size - 1;
        } else {
            // Beyond 64 names the error is reported and 0 returned. Passing 0 to the constructor
            // gives index 64, because numberOfTrailingZeros(0) is 64.
            ErrorReporter.report(StringBuilderUtils.concatThree("Cannot register ", name, ", maximum registered attribute count reached."));
            return 0L;
        }
    }

    public Attribute(long bit) {
        // For bit 8 the index is 3.
        this.index = Long.numberOfTrailingZeros(bit);
        this.bits = bit;
    }

    @Override
    public final boolean equals(Object other) {
        if (other != null) {
            if (other == this) {
                return true;
            }
            if (other instanceof Attribute) {
                Attribute that = (Attribute)other;
                return this.bits == that.bits && that.hashCode() == this.hashCode();
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.index * 7489;
    }

    @Override
    public final String toString() {
        int i = -1;

        long b;
        // i climbs from 0 until bit i of the mask is set. For bits 4 the loop stops at i = 2. A
        // zero mask short-circuits at once and leaves i at -1.
        do {
            b = this.bits;
        } while (b != 0L && ++i < 63 && (b >> i & 1L) == 0L);

        // The result is also null when the index lies past the registered names.
        return i >= 0 && i < registeredNames.size ? registeredNames.get(i) : null;
    }

    
}
