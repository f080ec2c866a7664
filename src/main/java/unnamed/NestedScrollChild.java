/*
 * Scroll-consumer contract whose default offset is zero unless implementers override it.
 */
package unnamed;

public interface NestedScrollChild {
  void consumeScroll(int delta,
      NestedScrollConsumer parent,
      int[] outOffset,
      int[] outVelocity);

  default float getDefaultOffset() {
    return 0f;
  }
}
