// Stand-in for Compose UI's ProvidableModifierLocal (androidx.compose.ui:ui), under a plain name.
package unnamed;

public final class ModifierLocalKey {
    public final Object defaultValue;

    public ModifierLocalKey(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
