// Stand-in for Compose UI's ModifierLocalProvider (androidx.compose.ui:ui), under a plain name.
package unnamed;

public interface LocalProvider {
    ModifierLocalKey getKey();

    Object getValue();
}
