/*
 * Computes a damped spring's position and velocity in closed form from a starting position,
 * velocity and elapsed time, relative to finalPosition. Derived constants for the overdamped or
 * underdamped case are computed on the first call and reused while dirty stays true; construction
 * and setStiffness leave it false. Every call writes into the same FloatPair and returns it.
 */
package unnamed;

public final class SpringAnimation2 {

    public final FloatPair outputVector;
    public double finalPosition;
    public double dampingRatio;
    /**
     * Holds the square root of the spring constant, the natural frequency; the default sqrt(1500)
     * is about 38.73.
     */
    public double stiffness;
    /**
     * True means the derived constants are already computed; assigning dampingRatio directly does
     * not clear it, only setStiffness does.
     */
    public boolean dirty;
    public double dampedFrequency;
    public double rootA;
    public double rootB;
    public double dampedVelocity;
    public double dampedValue;

    public SpringAnimation2() {
        this.stiffness = Math.sqrt(1500D);
        this.dampingRatio = 0.5D;
        this.dirty = false;
        // Double.MAX_VALUE marks the final position as unset, which computePosition rejects.
        this.finalPosition = Double.MAX_VALUE;
        this.outputVector = new FloatPair();
    }

    public SpringAnimation2(float finalPosition) {
        this.stiffness = Math.sqrt(1500D);
        this.dampingRatio = 0.5D;
        boolean dirty = false;
        this.dirty = dirty;
        this.finalPosition = Double.MAX_VALUE;
        this.outputVector = new FloatPair();
        this.finalPosition = finalPosition;
    }

    public final void setStiffness(float stiffness) {
        if (stiffness <= 0.0F) {
            ApiLevel26Impl.fail("Spring stiffness constant must be positive.");
            return;
        }
        this.stiffness = Math.sqrt(stiffness);
        this.dirty = false;
    }

    public final FloatPair computePosition(double position, double velocity, long timeMillis) {
        if (!dirty) {
            if (finalPosition == Double.MAX_VALUE) {
                ApiLevel26Helper.fail("Error: Final position of the spring must be set before the animation starts");
                return null;
            }
            double dampingRatio = this.dampingRatio;
            double d = 1.0D;
            if (dampingRatio > d) {
                // Overdamped roots: with ratio 2 and frequency 10 the square-root term is about
                // 17.32, so rootA is about -2.68 and rootB about -37.32.
                double v = Math.sqrt((dampingRatio * dampingRatio) - d) * stiffness;
                double v2 = (-dampingRatio) * stiffness;
                rootA = v2 + v;
                rootB = (-dampingRatio * stiffness) - (Math.sqrt((dampingRatio * dampingRatio) - 1.0D) * stiffness);
            } else if (dampingRatio >= 0.0D && dampingRatio < 1.0D) {
                // With the default ratio 0.5 and frequency 38.73, the damped frequency is
                // sqrt(0.75) times 38.73, about 33.54.
                dampedFrequency = Math.sqrt(1.0D - (dampingRatio * dampingRatio)) * stiffness;
            }
            dirty = true;
        }
        // Holds elapsed time in seconds: 16 ms gives 0.016.
        double lastDisplacementFromEquilibrium = ((double) timeMillis) / 1000.0D;
        // l is the offset from the final position; the solutions below work on this offset and
        // finalPosition is added back at the end.
        double l = position - this.finalPosition;
        double dampingRatio2 = this.dampingRatio;
        double m;
        double m2;
        if (dampingRatio2 > 1.0D) {
            // Overdamped
            double v7 = ((rootB * l) - velocity) / (rootB - this.rootA);
            double v3 = l - v7;
            m = ((v3 * Math.pow(Math.E, this.rootB * lastDisplacementFromEquilibrium)) + (Math.pow(Math.E, this.rootA * lastDisplacementFromEquilibrium) * v7));
            m2 = ((rootB * Math.pow(Math.E, this.rootB * lastDisplacementFromEquilibrium) * v3) + (Math.pow(Math.E, this.rootA * lastDisplacementFromEquilibrium) * rootA * v7));
        } else if (dampingRatio2 == 1.0D) {
            // Critically damped
            double v15 = (stiffness * l) + velocity;
            m = ((Math.pow(Math.E, (-stiffness) * lastDisplacementFromEquilibrium) * l) + (Math.pow(Math.E, (-stiffness) * lastDisplacementFromEquilibrium) * v15 * lastDisplacementFromEquilibrium));
            m2 = ((Math.pow(Math.E, (-stiffness) * lastDisplacementFromEquilibrium) * v15)
                    + ((-stiffness) * Math.pow(Math.E, (-stiffness) * lastDisplacementFromEquilibrium) * ((v15 * lastDisplacementFromEquilibrium) + l)));
        } else {
            // Underdamped
            double v31 = (1.0D / dampedFrequency) * ((dampingRatio2 * stiffness * l) + velocity);
            m = ((Math.sin(dampedFrequency * lastDisplacementFromEquilibrium) * v31) + (l * Math.cos(dampedFrequency * lastDisplacementFromEquilibrium)))
                    * Math.pow(Math.E, (-dampingRatio2) * stiffness * lastDisplacementFromEquilibrium);
            // Velocity is the product-rule derivative: the oscillating part's derivative times the
            // decay, plus −stiffness·dampingRatio times the offset m.
            m2 = (Math.cos(dampedFrequency * lastDisplacementFromEquilibrium) * (dampedFrequency * v31)
                    + (Math.sin(dampedFrequency * lastDisplacementFromEquilibrium) * ((-dampedFrequency) * l)))
                    * Math.pow(Math.E, (-dampingRatio) * stiffness * lastDisplacementFromEquilibrium)
                    + ((-stiffness) * dampingRatio * m);
        }
        float f = (float) (m + this.finalPosition);
        FloatPair floatPair = outputVector;
        floatPair.position = f;
        floatPair.velocity = (float) m2;
        return floatPair;
    }
}
