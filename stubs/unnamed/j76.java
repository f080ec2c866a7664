// Stand-in for Compose UI's semantics Role (androidx.compose.ui:ui) under its obfuscated name.
package unnamed;

public final class j76 {
    public final int a;

    public j76(int value) {
        this.a = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof j76 && ((j76) other).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }
}
