/*
 * Reads and writes raw values through Unsafe, choosing for each call between big-endian and
 * little-endian byte helpers from the static IS_BIG_ENDIAN flag. Booleans are stored as one byte
 * of 1 or 0. Floats and doubles are stored as their bit patterns through the inherited int and
 * long accessors. isUnsafeAligned always reports false.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor3 extends BaseMemoryAccessor {

  public UnsafeMemoryAccessor3(Unsafe unsafe) {
    super(unsafe);
  }

  @Override
  public byte getByte(long offset, Object target) {
    // The flag is read on each call; both helpers take the offset first and then the target.
    return UnsafeAccess.IS_BIG_ENDIAN
        ? UnsafeAccess.getByteBigEndian(offset, target)
        : UnsafeAccess.getByteLittleEndian(offset, target);
  }

  @Override
  public void putByte(Object target, long offset, byte value) {
    if (UnsafeAccess.IS_BIG_ENDIAN) {
      UnsafeAccess.putByteBigEndian(target, offset, value);
    } else {
      UnsafeAccess.putByteLittleEndian(target, offset, value);
    }
  }

  @Override
  public boolean getBoolean(long offset, Object target) {
    // Any non-zero byte reads as true, so a stored 2 is true, while writes only ever store 1 or 0.
    return UnsafeAccess.IS_BIG_ENDIAN
        ? UnsafeAccess.getByteBigEndian(offset, target) != 0
        : UnsafeAccess.getByteLittleEndian(offset, target) != 0;
  }

  @Override
  public void putBoolean(Object target, long offset, boolean value) {
    if (UnsafeAccess.IS_BIG_ENDIAN) {
      UnsafeAccess.putByteBigEndian(target, offset, (byte) (value ? 1 : 0));
    } else {
      UnsafeAccess.putByteLittleEndian(target, offset, (byte) (value ? 1 : 0));
    }
  }

  @Override
  public float getFloat(long offset, Object target) {
    // Reinterprets the stored bits, so int 0x3F800000 reads back as 1.0f.
    return Float.intBitsToFloat(getInt(offset, target));
  }

  @Override
  public void putFloat(Object target, long offset, float value) {
    // floatToIntBits turns every NaN into one standard pattern, so a NaN's payload is not kept on
    // write.
    putInt(Float.floatToIntBits(value), offset, target);
  }

  @Override
  public double getDouble(long offset, Object target) {
    return Double.longBitsToDouble(getLong(offset, target));
  }

  @Override
  public void putDouble(Object target, long offset, double value) {
    // doubleToLongBits also turns every NaN into one standard pattern before the eight bytes are
    // written.
    putLong(target, offset, Double.doubleToLongBits(value));
  }

  @Override
  public boolean isUnsafeAligned() {
    return false;
  }
}
