// Stand-in for a Jetpack Compose runtime default-value lambda (androidx.compose.runtime), under its obfuscated name.
package unnamed;

public final class z5 {
    public static final Object u = new Object();
}
