// Stand-in for Jetpack Compose animation-core AnimationVector2D (androidx.compose.animation:animation-core), under a plain name.
package unnamed;

public final class VectorValue {
    public final float v1;
    public final float v2;

    public VectorValue(float v1, float v2) {
        this.v1 = v1;
        this.v2 = v2;
    }
}
