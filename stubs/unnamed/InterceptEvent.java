// Stand-in for Jetpack Compose UI's intercepted input event (androidx.compose.ui:ui), under a plain name.
package unnamed;

public final class InterceptEvent {
}
