/*
 * Implements the boolean, byte, float and double accessors of BaseMemoryAccessor for a value at an
 * offset within an object, choosing big- or little-endian byte helpers from
 * UnsafeAccess.IS_BIG_ENDIAN. Floats and doubles travel as raw IEEE-754 bits through getInt,
 * getLong, putInt and putLong from the base class, and isUnsafeAligned returns false.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends BaseMemoryAccessor {
    @Override // unnamed.BaseMemoryAccessor
    public final boolean getBoolean(long j, Object obj) {
        // Any nonzero byte reads as true; only 0 reads as false.
        if (UnsafeAccess.IS_BIG_ENDIAN) {
            if (UnsafeAccess.getByteBigEndian(j, obj) != 0) {
                return true;
            }
            return false;
        } else if (UnsafeAccess.getByteLittleEndian(j, obj) != 0) {
            return true;
        } else {
            return false;
        }
    }

    @Override // unnamed.BaseMemoryAccessor
    public final byte getByte(long j, Object obj) {
        if (UnsafeAccess.IS_BIG_ENDIAN) {
            return UnsafeAccess.getByteBigEndian(j, obj);
        }
        return UnsafeAccess.getByteLittleEndian(j, obj);
    }

    @Override // unnamed.BaseMemoryAccessor
    public final double getDouble(long j, Object obj) {
        return Double.longBitsToDouble(getLong(j, obj));
    }

    @Override // unnamed.BaseMemoryAccessor
    public final float getFloat(long j, Object obj) {
        return Float.intBitsToFloat(getInt(j, obj));
    }

    @Override // unnamed.BaseMemoryAccessor
    public final void putBoolean(Object obj, long j, boolean z) {
        if (UnsafeAccess.IS_BIG_ENDIAN) {
            // true is stored as byte 1 and false as 0.
            UnsafeAccess.putByteBigEndian(obj, j, z ? (byte) 1 : 0);
        } else {
            UnsafeAccess.putByteLittleEndian(obj, j, z ? (byte) 1 : 0);
        }
    }

    @Override // unnamed.BaseMemoryAccessor
    public final void putDouble(Object obj, long j, double d) {
        putLong(obj, j, Double.doubleToLongBits(d));
    }

    @Override // unnamed.BaseMemoryAccessor
    public final void putFloat(Object obj, long j, float f) {
        // putInt takes value, offset, object, the reverse of the order putLong uses above.
        putInt(Float.floatToIntBits(f), j, obj);
    }

    @Override // unnamed.BaseMemoryAccessor
    public final boolean isUnsafeAligned() {
        return false;
    }

    public UnsafeMemoryAccessor(Unsafe unsafe) {
        super(unsafe);
    }
}
