// Stand-in for Compose UI's BiasAlignment.Vertical (androidx.compose.ui:ui) under a plain name.
package unnamed;

public final class AlignmentBias {
    public final float bias;

    public AlignmentBias(float bias) {
        this.bias = bias;
    }

    public int align(int size, int space) {
        return Math.round((space - size) / 2.0F * (1.0F + this.bias));
    }
}
