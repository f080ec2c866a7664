// Stand-in for Compose UI's input Key value class (androidx.compose.ui:ui) under its obfuscated name.
package unnamed;

public final class qp3 {
    public final long keyCode;

    public qp3(long keyCode) {
        this.keyCode = keyCode;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof qp3 && ((qp3) other).keyCode == keyCode;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(keyCode);
    }
}
