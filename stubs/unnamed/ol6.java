// Stand-in for Compose UI's SemanticsModifierNode (androidx.compose.ui:ui) under its obfuscated name.
package unnamed;

public interface ol6 {
    void v(SemanticsConfig receiver);

    boolean n0();

    boolean q0();
}
