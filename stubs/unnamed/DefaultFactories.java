// Stand-in for Compose runtime's default CompositionLocal factories (androidx.compose.runtime), under a plain name.
package unnamed;

public final class DefaultFactories {
    public static final Action NO_DEFAULT = () -> {
        throw new IllegalStateException("CompositionLocal not present");
    };
}
