// Stand-in for a Jetpack Compose layout scope (androidx.compose.foundation), under a plain name.
package unnamed;

public class LayoutHost {
}
