// Stand-in for Jetpack Compose foundation LazyListLayoutInfo (androidx.compose.foundation), under a plain name.
package unnamed;

public class LayoutInfo {
}
