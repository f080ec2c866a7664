// Stand-in for a Jetpack Compose UI modifier node key (androidx.compose.ui:ui), under a plain name.
package unnamed;

public final class StaticKey {
}
