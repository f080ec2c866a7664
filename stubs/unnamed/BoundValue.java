// Stand-in for AndroidSVG's SVG.Length (com.caverock:androidsvg) under a plain name.
package unnamed;

public final class BoundValue {
    public final float value;
    public final int unit;

    public BoundValue(float value, int unit) {
        this.value = value;
        this.unit = unit;
    }

    public boolean isZero() {
        return value == 0.0f;
    }

    public float floatValue() {
        return value;
    }
}
