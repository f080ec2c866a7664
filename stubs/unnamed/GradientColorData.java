// Stand-in for Lottie's GradientColor (com.airbnb.android:lottie) under a plain name.
package unnamed;

public final class GradientColorData {
    public final float[] positions;
    public final int[] colors;

    public GradientColorData(float[] positions, int[] colors) {
        this.positions = positions;
        this.colors = colors;
    }
}
