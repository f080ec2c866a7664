// Stand-in for AndroidX Compose runtime (androidx.compose.runtime:runtime), an empty marker under its obfuscated name.
package unnamed;

public final class d72 {
    public static final Object a = new Object();
}
