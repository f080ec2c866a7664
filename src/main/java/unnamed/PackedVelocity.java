/*
 * Static helpers read, combine and rebuild the packed long, with dx in the high 32 bits and dy in
 * the low 32 bits. The instance wrapper compares and hashes by the raw long. Because components
 * are stored as raw float bits, equality is bitwise: 0.0 and -0.0 differ.
 */
package unnamed;

// Holds an x/y velocity packed as two float bit patterns in one long.
public final class PackedVelocity {
    public final long packedValue;

    public PackedVelocity(long packedValue) {
        this.packedValue = packedValue;
    }

    // A set bit in mask keeps the current component instead of the given one.
    public static long copy(long packed, float dx, float dy, int mask) {
        // Mask 1 keeps dx, 2 keeps dy, and 3 keeps both. For example, mask 2 with dx 5 gives (5,
        // old dy).
        float newDx = (mask & 1) != 0 ? Float.intBitsToFloat((int) (packed >> 32)) : dx;
        float newDy = (mask & 2) != 0 ? Float.intBitsToFloat((int) (packed & 4294967295L)) : dy;
        // dy's int bits are masked to 32 bits because a negative dy would otherwise sign-extend
        // and overwrite dx in the high half.
        return (long) Float.floatToRawIntBits(newDx) << 32 | Float.floatToRawIntBits(newDy) & 4294967295L;
    }

    public static final float getDx(long packed) {
        // The shift is arithmetic, but the int cast drops the upper bits, so the sign fill has no
        // effect.
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static final float getDy(long packed) {
        return Float.intBitsToFloat((int) (packed & 4294967295L));
    }

    /**
     * Subtracts per component: (3, 4) minus (1, 1) is (2, 3).
     */
    public static final long minus(long packed, long other) {
        float dx = Float.intBitsToFloat((int) (packed >> 32)) - Float.intBitsToFloat((int) (other >> 32));
        float dy = Float.intBitsToFloat((int) (packed & 4294967295L)) - Float.intBitsToFloat((int) (other & 4294967295L));
        return (long) Float.floatToRawIntBits(dx) << 32 | Float.floatToRawIntBits(dy) & 4294967295L;
    }

    /**
     * Uses the same layout as minus, with each component computed as other plus own.
     */
    public static final long plus(long packed, long other) {
        float ownDx = Float.intBitsToFloat((int) (packed >> 32));
        float dx = Float.intBitsToFloat((int) (other >> 32)) + ownDx;
        float ownDy = Float.intBitsToFloat((int) (packed & 4294967295L));
        float dy = Float.intBitsToFloat((int) (other & 4294967295L)) + ownDy;
        long dxBits = Float.floatToRawIntBits(dx);
        return Float.floatToRawIntBits(dy) & 4294967295L | dxBits << 32;
    }

    public static String toString(long packed) {
        // A velocity of dx 1 and dy 2 prints as "(1.0, 2.0) px/sec".
        return "(" + getDx(packed) + ", " + getDy(packed) + ") px/sec";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PackedVelocity) {
            return this.packedValue == ((PackedVelocity) obj).packedValue;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return toString(this.packedValue);
    }
}
