// Stand-in for Compose UI's semantics AccessibilityAction (androidx.compose.ui:ui) under its obfuscated name.
package unnamed;

public final class e2 {
    public final String label;
    public final Object action;

    public e2(String label, Object action) {
        this.label = label;
        this.action = action;
    }
}
