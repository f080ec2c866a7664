// Stand-in for Jetpack Compose UI text TextDecoration (androidx.compose.ui:ui-text), under a plain name.
package unnamed;

public final class DecorationFlags {
    public final int mask;

    public DecorationFlags(int mask) {
        this.mask = mask;
    }
}
