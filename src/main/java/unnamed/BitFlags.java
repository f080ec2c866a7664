/*
 * Decodes the two lowest bits of an int into final booleans, each true only when its bit is zero.
 */
package unnamed;

public abstract class BitFlags {
    public final boolean flagOne;
    public final boolean flagTwo;

    public BitFlags(int flags) {
        boolean firstBitClear = (flags & 1) == 0;
        boolean secondBitClear = (flags & 2) == 0;

        this.flagOne = firstBitClear;
        this.flagTwo = secondBitClear;
    }
}
