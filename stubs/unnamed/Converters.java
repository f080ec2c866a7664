// Stand-in for Compose animation-core's Float VectorConverter (androidx.compose.animation:animation-core), under a plain name.
package unnamed;

public final class Converters {
    public static final UnaryFunction FLOAT = value -> value;
}
