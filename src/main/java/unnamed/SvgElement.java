/*
 * OverlayItem subclass that reports the tag name "svg" and holds four BoundValue style fields,
 * which start out null.
 */
package unnamed;

public final class SvgElement extends OverlayItem {
  public BoundValue styleOne;

  public BoundValue styleTwo;

  public BoundValue styleThree;

  public BoundValue styleFour;

  @Override
  public final String getTagName() {
    return "svg";
  }
}
