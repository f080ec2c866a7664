package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * kind 0 and any other value both treat delegate as a PooledConnection; a delegate of another type
 * throws ClassCastException on first use.
 */
public final class SwitchDelegate implements LoaderSource, ConnectionAccessor {
  public final Object delegate;
  public final int kind;

  public SwitchDelegate(int i, Object obj) {
    this.kind = i;
    this.delegate = obj;
  }

  @Override
  public final Object load(String str, Function1 handler, Continuation step) {
    int i = this.kind;
    Object obj = this.delegate;
    switch (i) {
      case 0:
        return ((PooledConnection) obj).load(str, handler, step);
      default:
        return ((PooledConnection) obj).load(str, handler, step);
    }
  }

  @Override
  public final DataType getDataType() {
    int i = this.kind;
    Object obj = this.delegate;
    switch (i) {
      case 0:
        return ((PooledConnection) obj).dataType;
      default:
        return ((PooledConnection) obj).dataType;
    }
  }
}
