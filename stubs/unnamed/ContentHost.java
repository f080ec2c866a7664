// Stand-in for Jetpack Compose foundation LazyGridState (androidx.compose.foundation), under a plain name.
package unnamed;

public class ContentHost {
}
