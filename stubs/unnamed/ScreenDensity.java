// Stand-in for Compose UI's Density (androidx.compose.ui:ui-unit) under a plain name.
package unnamed;

public interface ScreenDensity {
}
