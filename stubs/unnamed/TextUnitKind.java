// Stand-in for Jetpack Compose UI unit TextUnitType (androidx.compose.ui:ui-unit), under a plain name.
package unnamed;

public final class TextUnitKind {
    public final String name;

    public TextUnitKind(String name) {
        this.name = name;
    }
}
