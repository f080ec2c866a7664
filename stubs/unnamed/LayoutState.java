// Stand-in for a Jetpack Compose foundation layout state holder (androidx.compose.foundation), under a plain name.
package unnamed;

public class LayoutState {
}
