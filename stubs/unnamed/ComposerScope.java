// Stand-in for Jetpack Compose runtime Composer (androidx.compose.runtime), under a plain name.
package unnamed;

public interface ComposerScope {
}
