// Stand-in for Compose animation's AnimationVector (androidx.compose.animation:animation-core), under a plain name.
package unnamed;

public final class FloatVector {
    private final float[] values;

    public FloatVector(int size) {
        this.values = new float[size];
    }

    public FloatVector newInstance() {
        return new FloatVector(values.length);
    }

    public FloatVector copy() {
        FloatVector copy = new FloatVector(values.length);
        System.arraycopy(values, 0, copy.values, 0, values.length);
        return copy;
    }

    public int size() {
        return values.length;
    }

    /**
     * Bad indexes throw here; Compose vectors read 0f and ignore such writes.
     */
    public float get(int index) {
        return values[index];
    }

    public void set(float value, int index) {
        values[index] = value;
    }
}
