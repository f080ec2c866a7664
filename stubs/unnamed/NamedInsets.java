// Stand-in for Jetpack Compose foundation ValueInsets (androidx.compose.foundation:foundation-layout) under a plain name.
package unnamed;

public final class NamedInsets {
    public final InsetsValues values;
    public final String name;

    public NamedInsets(InsetsValues values, String name) {
        this.values = values;
        this.name = name;
    }
}
