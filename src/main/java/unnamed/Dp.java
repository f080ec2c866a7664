/*
 * Wraps a float measurement in dp units. Ordering, equality and hashing all follow Float.compare,
 * so NaN equals NaN and 0.0 differs from -0.0. Its text form is the number with ".dp" appended, or
 * "Dp.Unspecified" for NaN.
 */
package unnamed;

public final class Dp implements  Comparable  {
    public final float value;

    public Dp(float value) {
        this.value = value;
    }

    /**
     * Applies the same Float.compare equality to raw values.
     */
    public static final boolean isEqual(float dp, float value) {
        return Float.compare(dp, value) == 0;
    }
    public static String dpToString(float dp) {
        if (Float.isNaN(dp)) {
            return "Dp.Unspecified";
        } else {
            String text = String.valueOf(dp);
            // For example, 16f becomes "16.0.dp".
            return text + ".dp";
        }
    }



    @Override
    public final int compareTo(Object other) {
        // Passing anything other than a Dp throws ClassCastException.
        float otherValue = ((Dp) other).value;
        return Float.compare(this.value, otherValue);
    }
    @Override
    public final String toString() {
        return dpToString(this.value);
    }
    @Override
    public final int hashCode() {
        return Float.hashCode(value);
    }
    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Dp)) {
            return false;
        } else {
            float otherValue = ((Dp)other).value;
            return Float.compare(value,otherValue) == 0;
        }
    }
}
