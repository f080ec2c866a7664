// Stand-in for Jetpack Compose UI text TextAlign, boxed (androidx.compose.ui:ui-text), under its obfuscated name.
package unnamed;

public final class ea7 {
    public final int value;

    public ea7(int value) {
        this.value = value;
    }
}
