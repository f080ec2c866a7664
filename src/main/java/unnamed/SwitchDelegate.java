package unnamed;

/**
 * kind picks the cast: 0 treats delegate as LoaderDelegate, any other value as LoaderFactory. A
 * mismatched pair throws ClassCastException on first use.
 */
public final class SwitchDelegate implements LoaderSource, TypedLoader {
  public final Object delegate;
  public final int kind;

  public SwitchDelegate(int i, Object obj) {
    this.kind = i;
    this.delegate = obj;
  }

  @Override
  public final Object load(String str, ResultHandler handler, CoroutineStep step) {
    int i = this.kind;
    Object obj = this.delegate;
    switch (i) {
      case 0:
        return ((LoaderDelegate) obj).load(str, handler, step);
      default:
        return ((LoaderFactory) obj).load(str, handler, step);
    }
  }

  @Override
  public final DataType getDataType() {
    int i = this.kind;
    Object obj = this.delegate;
    switch (i) {
      case 0:
        return ((LoaderDelegate) obj).dataType;
      default:
        return ((LoaderFactory) obj).dataType;
    }
  }
}
