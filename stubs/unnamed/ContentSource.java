// Stand-in for a Jetpack Compose content source (androidx.compose), under a plain name.
package unnamed;

public class ContentSource {
}
