// Stand-in for Compose foundation's RoundedCornerShape (androidx.compose.foundation:foundation), under a plain name.
package unnamed;

public final class ShapeValue {
    public final float cornerDp;

    public ShapeValue(float cornerDp) {
        this.cornerDp = cornerDp;
    }

    @Override
    public String toString() {
        return "RoundedCornerShape(" + cornerDp + ".dp)";
    }
}
