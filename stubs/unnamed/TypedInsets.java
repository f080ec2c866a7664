// Stand-in for Jetpack Compose foundation AndroidWindowInsets (androidx.compose.foundation:foundation-layout) under a plain name: the insets type it reads and its name.
package unnamed;

public final class TypedInsets {
    public final int type;
    public final String name;

    public TypedInsets(int type, String name) {
        this.type = type;
        this.name = name;
    }
}
