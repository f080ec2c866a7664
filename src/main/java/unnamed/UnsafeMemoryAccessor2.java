package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor2 extends ChronoContext {
  @Override
  public final double getDouble(long offset, Object object) {
    return Double.longBitsToDouble(((Unsafe) unsafe).getLong(object, offset));
  }

  @Override
  public final float getFloat(long offset, Object object) {
    return Float.intBitsToFloat(((Unsafe) unsafe).getInt(object, offset));
  }

  @Override
  public final void putBoolean(Object target, long offset, boolean value) {
    if (MemoryUtil.useFirstLayout) {
      MemoryUtil.putBooleanFirstLayout(target, offset, value);
    } else {
      MemoryUtil.putBooleanSecondLayout(target, offset, value);
    }
  }

  @Override
  public final void putDouble(Object target, long offset, double value) {
    long longValue = Double.doubleToLongBits(value);
    ((Unsafe) unsafe).putLong(target, offset, longValue);
  }

  @Override
  public final void putFloat(Object target, long offset, float value) {
    int intValue = Float.floatToIntBits(value);
    ((Unsafe) unsafe).putInt(target, offset, intValue);
  }

  @Override
  public final boolean getBoolean(long offset, Object object) {
    if (MemoryUtil.useFirstLayout) {
      return MemoryUtil.getBooleanFirstLayout(offset, object);
    } else {
      return MemoryUtil.getBooleanSecondLayout(offset, object);
    }
  }

  public UnsafeMemoryAccessor2(int i, Object unsafe) {
    super(i, unsafe);
  }
}
