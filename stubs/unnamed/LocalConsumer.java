// Stand-in for Compose UI's ModifierLocalConsumer (androidx.compose.ui:ui), under a plain name.
package unnamed;

public interface LocalConsumer {
    void provideModifierLocals(LocalScope scope);
}
