package unnamed;

// SWAR bit tricks for group matching in the control byte metadata

public abstract class SwarBits {
    public static final long[] repeatedHighBits = {-9187201950435737345L, -1L};

    static {
        new su4();
    }

    // Turns full slots into deleted markers (0xFE) and every other slot into empty markers (0x80),
    // then restores the end marker byte and mirrors the first group into the last one
    public static final void normalizeControlBytes(long[] controlBytes, int capacity) {
        int numGroups = (capacity + 7) >> 3;
        for (int g = 0; g < numGroups; g++) {
            long bits = controlBytes[g] & 0x8080808080808080L;
            // A byte with its high bit set becomes 0x7F + 0x01 = 0x80. A byte with it clear
            // becomes 0xFF & 0xFE = 0xFE. No byte carries into its neighbour.
            controlBytes[g] = (~bits + (bits >>> 7)) & 0xfefefefefefefefeL;
        }
        // Keeps the low seven bytes and forces the top byte to 0xFF.
        controlBytes[controlBytes.length - 2] = controlBytes[controlBytes.length - 2] & 72057594037927935L | -72057594037927936L;
        controlBytes[controlBytes.length - 1] = controlBytes[0];
    }

    public static final int findSentinelByte(long[] controlBytes, int i, int i2) {
        while (i < i2) {
            // Each long packs eight control bytes: i >> 3 picks the long, (i & 7) << 3 the bit
            // shift.
            if (((controlBytes[i >> 3] >> ((i & 7) << 3)) & 255) == 128) {
                return i;
            }
            i++;
        }
        return -1;
    }

    public static final int maxLoadFor(int i) {
        // Allows 7/8 occupancy, e.g. 15 gives 14; 7 is special-cased to 6.
        return i == 7 ? 6 : i - (i / 8);
    }

    public static final int nextCapacity(int i) {
        return i == 0 ? 6 : (i * 2) + 1;
    }

    public static final int lowerBitsMask(int i) {
        // Smallest all-ones mask covering i, e.g. 5 gives 0b111 = 7.
        return i > 0 ? -1 >>> Integer.numberOfLeadingZeros(i) : 0;
    }

    public static final int capacityToBuckets(int i) {
        return i == 7 ? 8 : StringBuilderUtils.computeOffset(i, 1, 7, i);
    }
}
