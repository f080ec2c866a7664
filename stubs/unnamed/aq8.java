// Stand-in for Jetpack Compose UI ComposedModifierKt (androidx.compose.ui:ui), under its obfuscated name: D is materializeModifier, and the modifier stays as it is.
package unnamed;

public final class aq8 {
    public static vq4 D(m61 composer, vq4 modifier) {
        return modifier;
    }
}
