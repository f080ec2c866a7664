// Stand-in for Jetpack Compose UI stringResource (androidx.compose.ui:ui), under its obfuscated name: no context is at hand, so the text is empty.
package unnamed;

public final class fq3 {
    public static String V(int id, m61 composer) {
        return "";
    }
}
