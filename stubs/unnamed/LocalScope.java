// Stand-in for Compose UI's ModifierLocalReadScope (androidx.compose.ui:ui), under a plain name.
package unnamed;

public interface LocalScope {
    Object getCurrent(ModifierLocalKey key);
}
