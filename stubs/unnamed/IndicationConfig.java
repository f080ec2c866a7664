// Stand-in for Jetpack Compose Material 3 RippleConfiguration (androidx.compose.material3), under a plain name.
package unnamed;

public final class IndicationConfig {
}
