// Stand-in for Material Components (com.google.android.material:material), ElevationOverlayProvider under its obfuscated name.
package unnamed;

public final class q52 {
}
