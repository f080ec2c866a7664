// Stand-in for Compose UI (androidx.compose.ui:ui-unit), Density under its obfuscated name.
package unnamed;

public interface uq1 {
}
