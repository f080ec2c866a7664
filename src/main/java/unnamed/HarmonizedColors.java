package unnamed;

import java.util.List;

/**
 * A background color together with foreground colors and the method used to harmonize them.
 */
public final class HarmonizedColors {

  public final int backgroundColor;
  /**
   * The list is stored as passed, so changing it later changes equals and hashCode.
   */
  public final List foregroundColors;
  public final ColorStyle method;
  public final boolean hasTransparency;


  /**
   * @param backgroundColor Background color.
   * @param foregroundColors List of foreground colors.
   * @param method Method used for harmonization.
   * @param hasTransparency Whether the colors have transparency.
   */
  public HarmonizedColors(
		  int backgroundColor,
		  List foregroundColors,
		  ColorStyle method,
		  boolean hasTransparency) {
    this.backgroundColor = backgroundColor;
    this.foregroundColors = foregroundColors;
    this.method = method;
    this.hasTransparency = hasTransparency;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof HarmonizedColors)) {
      return false;
    }
    HarmonizedColors that = (HarmonizedColors) o;
    // Foreground lists go through Intrinsics.areEqual, while method is compared by reference.
    return backgroundColor == that.backgroundColor
        && kotlin.jvm.internal.Intrinsics.areEqual(this.foregroundColors, that.foregroundColors)
        && method == that.method
        && hasTransparency == that.hasTransparency;
  }

  @Override
  public final int hashCode() {
    // Hashes the same four fields that equals compares, combined with multiplier 31, so equal
    // objects hash alike.
    int result = Integer.hashCode(backgroundColor) * 31;
    result = HashCodes.combine(result, 31, foregroundColors);
    // method must be non-null here, otherwise hashCode throws.
    result = (method.hashCode() + result) * 31;
    return Boolean.hashCode(hasTransparency) + result;
  }

  @Override
  public final String toString() {
    return "HarmonizedColors(backgroundColor="
        + backgroundColor
        + ", foregroundColors="
        + foregroundColors
        + ", method="
        + method
        + ", hasTransparency="
        + hasTransparency
        + ")";
  }
}
