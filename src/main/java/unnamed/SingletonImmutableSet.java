/*
 * Immutable set of exactly one non-null element: size is 1, contains delegates to element.equals,
 * hashCode is the element's hash, and iteration, list view and toString all wrap the single
 * element.
 */
package unnamed;

import java.util.Objects;

public final class SingletonImmutableSet extends ImmutableSetBase {
  public final transient Object element;

  public SingletonImmutableSet(Object o) {
    // Null is rejected here, so no method needs a null check, and contains(null) returns false.
    element = Objects.requireNonNull(o);
  }

  @Override
  public final ImmutableListBase asImmutableList() {
    return ImmutableListBase.of(element);
  }

  @Override
  public final int hashCode() {
    return element.hashCode();
  }

  @Override
  public final boolean isPartialView() {
    return false;
  }

  @Override
  public final int size() {
    return 1;
  }

  @Override
  public final boolean contains(Object target) {
    return element.equals(target);
  }

  @Override
  public final BaseIterator unmodifiableIterator() {
    return new SingletonIterator(element);
  }

  @Override
  public final String toString() {
    return "[" + element.toString() + "]";
  }

  @Override
  public final int copyIntoArray(int i, Object[] obj) {
    // Writes the element at index i and returns the next free index; i = 3 returns 4.
    obj[i] = element;
    return i + 1;
  }
}
