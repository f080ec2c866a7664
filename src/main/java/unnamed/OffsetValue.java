/*
 * Represents a 2D offset as a single long, so the static arithmetic creates no objects. Each
 * helper unpacks both halves with getX and getY, computes each coordinate in float, and repacks
 * with floatToRawIntBits. An instance only adds equals, hashCode and toString over the packed
 * bits.
 */
package unnamed;

// Two floats packed into one long: x in the high 32 bits, y in the low 32 bits.
public final class OffsetValue {
    public final long packedValue;

    public OffsetValue(long packedValue) {
        this.packedValue = packedValue;
    }

    /**
     * Mask bit 1 keeps the stored x, otherwise x becomes 0. Mask bit 2 keeps the stored y,
     * otherwise the y argument is used. For example, mask 1 with y 5 gives (stored x, 5).
     */
    public static long copy(long packed, float y, int mask) {
        float newX = (mask & 1) != 0 ? getX(packed) : 0.0F;
        float newY = (mask & 2) != 0 ? getY(packed) : y;
        // Masking with 0xffffffffL stops sign extension. Without it, y = -1.0f (bits 0xBF800000)
        // would widen to 0xFFFFFFFFBF800000 and overwrite the x half.
        return (long) Float.floatToRawIntBits(newX) << 32 | Float.floatToRawIntBits(newY) & 0xffffffffL;
    }

    public static final long div(long packed, float f) {
        float x = getX(packed) / f;
        float y = getY(packed) / f;
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    /**
     * Compares raw bits, so 0.0 and -0.0 differ.
     */
    public static final boolean isEqual(long packed, long other) {
        return packed == other;
    }

    public static final float getDistance(long packed) {
        float x = getX(packed);
        float y = getY(packed);
        return (float) Math.sqrt((y * y) + (x * x));
    }

    public static final float getX(long packed) {
        // The shift moves x's bits into the low 32, and the int cast drops the rest.
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static final float getY(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }

    // Tests both packed coordinates at once with a single bit trick.
    public static final boolean isFinite(long packed) {
        // Clearing both sign bits leaves each half's magnitude. A half is finite when its
        // magnitude is below 0x7f800000, so subtracting sets that half's top bit. The high
        // constant is 0x7f7fffff to offset the borrow taken by a finite low half. Both top bits
        // survive the mask only when both values are finite, giving 0x8000000080000000.
        long magnitude = packed & 0x7fffffff7fffffffL;
        return (~magnitude & magnitude - 0x7f7fffff7f800000L & 0x8000000080000000L) == -9223372034707292160L;
    }

    public static final long minus(long packed, long other) {
        float x = getX(packed) - getX(other);
        float y = getY(packed) - getY(other);
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    public static final long plus(long packed, long other) {
        float x = getX(other) + getX(packed);
        float y = getY(other) + getY(packed);
        // Same packing as the other helpers, with the operands added in the other order.
        return Float.floatToRawIntBits(y) & 0xffffffffL | (long) Float.floatToRawIntBits(x) << 32;
    }

    public static final long times(long packed, float f) {
        float x = getX(packed) * f;
        float y = getY(packed) * f;
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    public static String format(long packed) {
        if (ContextUtils.isSpecified(packed)) {
            return "Offset(" + ActivityUtils.formatValue(getX(packed)) + ", " + ActivityUtils.formatValue(getY(packed)) + ")";
        }
        return "Offset.Unspecified";
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof OffsetValue) && this.packedValue == ((OffsetValue) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return format(this.packedValue);
    }
}
