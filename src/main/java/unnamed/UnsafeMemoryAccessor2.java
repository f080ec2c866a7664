/*
 * Reads and writes primitive fields at raw offsets through sun.misc.Unsafe. Doubles and floats are
 * stored as their long and int bit patterns. Bytes and booleans go through UnsafeAccess helpers
 * chosen by the platform's byte order.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor2 extends BaseMemoryAccessor {
  /**
   * Getters take (offset, object) while setters take (target, offset, value), as the overridden
   * signatures require.
   */
  @Override
  public final double getDouble(long offset, Object object) {
    return Double.longBitsToDouble(unsafe.getLong(object, offset));
  }

  @Override
  public final float getFloat(long offset, Object object) {
    return Float.intBitsToFloat(unsafe.getInt(object, offset));
  }

  @Override
  public final void putBoolean(Object target, long offset, boolean value) {
    // true is stored as 1 and false as 0, and getBoolean treats any non-zero byte as true.
    if (UnsafeAccess.IS_BIG_ENDIAN) {
      UnsafeAccess.putByteBigEndian(target, offset, (byte) (value ? 1 : 0));
    } else {
      UnsafeAccess.putByteLittleEndian(target, offset, (byte) (value ? 1 : 0));
    }
  }

  @Override
  public final void putDouble(Object target, long offset, double value) {
    long longValue = Double.doubleToLongBits(value);
    unsafe.putLong(target, offset, longValue);
  }

  @Override
  public final void putFloat(Object target, long offset, float value) {
    int intValue = Float.floatToIntBits(value);
    unsafe.putInt(target, offset, intValue);
  }

  @Override
  public final boolean getBoolean(long offset, Object object) {
    if (UnsafeAccess.IS_BIG_ENDIAN) {
      return UnsafeAccess.getByteBigEndian(offset, object) != 0;
    } else {
      return UnsafeAccess.getByteLittleEndian(offset, object) != 0;
    }
  }

  @Override
  public final byte getByte(long offset, Object object) {
    return UnsafeAccess.IS_BIG_ENDIAN ? UnsafeAccess.getByteBigEndian(offset, object) : UnsafeAccess.getByteLittleEndian(offset, object);
  }

  @Override
  public final boolean isUnsafeAligned() {
    return false;
  }

  public UnsafeMemoryAccessor2(Unsafe unsafe) {
    super(unsafe);
  }
}
