// Stand-in for Compose UI's FocusEventModifierNode (androidx.compose.ui:ui) under its obfuscated name.
package unnamed;

public interface ri2 {
    void A(hj2 focusState);
}
