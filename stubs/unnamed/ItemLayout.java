// Stand-in for Jetpack Compose UI ObserverModifierNode (androidx.compose.ui:ui) under a plain name.
package unnamed;

public interface ItemLayout {
    void onObservedReadsChanged();
}
