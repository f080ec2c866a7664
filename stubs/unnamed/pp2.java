// Stand-in for Jetpack Compose UI text FontWeight (androidx.compose.ui:ui-text), under its obfuscated name: d is Bold, f is SemiBold.
package unnamed;

public final class pp2 {
    public static final pp2 d = new pp2(700);
    public static final pp2 f = new pp2(600);
    public final int weight;

    public pp2(int weight) {
        this.weight = weight;
    }
}
