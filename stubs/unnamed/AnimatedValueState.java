// Stand-in for Jetpack Compose runtime State of an animated value (androidx.compose.runtime), under a plain name.
package unnamed;

public final class AnimatedValueState {
    public final Object value;

    public AnimatedValueState(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
