package unnamed;

/**
 * Scales a value of the given input by a constant factor.
 */

public final class ScaledDistanceCalculator implements DistanceCalculator {

    public final double factor;

    public ScaledDistanceCalculator(double factor) {
        this.factor = factor;
    }

    @Override
    public final double computeDistance(ColorHctUtils arr) {
        // Linear scaling: a value of 3 with a factor of 2 gives 6.
        return arr.chroma * this.factor;
    }

}
