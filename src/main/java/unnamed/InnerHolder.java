/*
 * Holds one InnerComponent reference, fixed when the holder is created.
 */
package unnamed;

public final class InnerHolder {
  public final InnerComponent inner;

  public InnerHolder(InnerComponent inner) {
    this.inner = inner;
  }
}
