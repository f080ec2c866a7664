// Stand-in for a Jetpack Compose content scope (androidx.compose), under a plain name.
package unnamed;

public class ContentScope {
}
