// Stand-in for Jetpack Compose animation-core AnimationVector1D (androidx.compose.animation:animation-core), under a plain name.
package unnamed;

public final class ScalarValue {
    public final float value;

    public ScalarValue(float value) {
        this.value = value;
    }
}
