// Stand-in for a Jetpack Compose Material 3 top app bar color scheme key (androidx.compose.material3), under a plain name.
package unnamed;

public final class TitleScheme {
    public static final TitleScheme AMBIENT_TITLE_SCHEME = new TitleScheme();
}
