// Stand-in for Compose UI's SemanticsPropertyKey (androidx.compose.ui:ui), under a plain name.
package unnamed;

public final class SemanticsKey {
    public final String name;

    public SemanticsKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "AccessibilityKey: " + this.name;
    }
}
