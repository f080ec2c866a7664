// Stand-in for Jetpack Compose Material 3 ripple node defaults (androidx.compose.material3), under a plain name.
package unnamed;

public final class IndicationDefaults {
    public static final StaticKey KEY = new StaticKey();
}
