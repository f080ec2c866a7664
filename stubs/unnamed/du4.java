// Stand-in for AndroidX Compose runtime (androidx.compose.runtime:runtime), a value distribution under its obfuscated name.
package unnamed;

public final class du4 {
    public Object a;

    public void i(Object value) {
        this.a = value;
    }
}
