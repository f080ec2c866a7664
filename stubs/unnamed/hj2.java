// Stand-in for Compose UI's FocusState (androidx.compose.ui:ui) under its obfuscated name.
package unnamed;

public interface hj2 {
    boolean a();
}
