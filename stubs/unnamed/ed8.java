// Stand-in for Jetpack Compose foundation WindowInsets (androidx.compose.foundation:foundation-layout), under its obfuscated name.
package unnamed;

public interface ed8 {
    int a(uq1 density);

    int b(uq1 density, pz3 layoutDirection);

    int c(uq1 density);

    int d(uq1 density, pz3 layoutDirection);
}
