package unnamed;

/**
 * Transfer function of a color space: maps one channel value to another.
 */
public interface ColorSpaceCallback extends DoubleTransform {
}
