// Stand-in for Jetpack Compose runtime DisposableEffect (androidx.compose.runtime) under a plain name: the effect runs once when it is set up.
package unnamed;

public final class EffectRunner {
    public static void disposableEffect(Object key, UnaryFunction effect, ComposerState composer) {
        effect.invoke(composer);
    }
}
