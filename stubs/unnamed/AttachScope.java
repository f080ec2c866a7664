// Stand-in for Jetpack Compose UI's node attach scope (androidx.compose.ui:ui), under a plain name.
package unnamed;

public final class AttachScope {
}
