package unnamed;

/**
 * Holds integer left, top, right and bottom bounds.
 */
public final class IntBounds {

  /**
   * All four fields are mutable, start at 0, and no order between them is enforced.
   */
  public int left;
  public int top;
  public int right;
  public int bottom;

  public final int getHeight() {
    return bottom - top;
  }

}
