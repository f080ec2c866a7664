/*
 * One-argument function object that appends each ListEntry it receives to the wrapped EntryList
 * and returns UnitValue.INSTANCE. Two wrappers are equal only when they wrap the same list
 * instance.
 */
package unnamed;

import java.io.Serializable;

public final class FunctionWrapper implements UnaryFunction, ArityFunction, Serializable {
  public final EntryList function;

  public FunctionWrapper(EntryList function) {
    this.function = function;
  }

  @Override
  public final Object invoke(Object o) {
    ListEntry entry = (ListEntry) o;
    this.function.add(entry);
    return UnitValue.INSTANCE;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other instanceof FunctionWrapper) {
      FunctionWrapper wrapper = (FunctionWrapper) other;
      if (this.function != wrapper.function) {
        return false;
      }
      if (EntryList.class.equals(EntryList.class)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int result = this.function.hashCode() * 31;
    // Mixes the list's hash with the class hash and fixed constants, so wrappers over the same
    // list hash alike.
    return (((((EntryList.class.hashCode() + result) * 31 + 96417) * 31 + 1636195860) * 31 + 1237) * 31 + 1) * 31 + 4;
  }

  @Override
  public final String toString() {
    ReflectionSupport.INSTANCE.getClass();
    // Text comes from LambdaRenderer rather than from the list contents.
    return LambdaRenderer.render(this);
  }

  @Override
  public final int getArity() {
    return 1;
  }
}
