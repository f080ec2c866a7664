// Stand-in for Jetpack Compose runtime CompositionLocal (androidx.compose.runtime) under a plain name.
package unnamed;

public class ComposerLocal {
    public Object defaultValue;
}
