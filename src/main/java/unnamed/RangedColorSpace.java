/*
 * Immutable holder that pairs a DoubleTransform with a min and a max bound; nothing here checks
 * that min is below max.
 */
package unnamed;

public final class RangedColorSpace {
    public final DoubleTransform transform;
    public final double min;
    public final double max;

    public RangedColorSpace(DoubleTransform transform, double min, double max) {
        this.transform = transform;
        this.min = min;
        this.max = max;
    }
}
