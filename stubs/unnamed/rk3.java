// Stand-in for AndroidX Compose runtime (androidx.compose.runtime:runtime), the empty ThreadMap's holder under its obfuscated name.
package unnamed;

public final class rk3 {
    public static final th7 d = new th7(new long[0], new Object[0]);
}
