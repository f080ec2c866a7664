// Stand-in for Jetpack Compose UI's default node callback (androidx.compose.ui:ui), under a plain name.
package unnamed;

public final class DefaultCallback {
}
