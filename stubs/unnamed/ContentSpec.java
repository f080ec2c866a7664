// Stand-in for Jetpack Compose foundation GridCells (androidx.compose.foundation), under a plain name.
package unnamed;

public class ContentSpec {
}
