// Stand-in for Jetpack Compose foundation BringIntoViewRequesterKt, obfuscated name (androidx.compose.foundation:foundation); plain.
package androidx.compose.foundation.relocation;

public final class a {
    public static <T> T a(Object modifier) {
        return (T) modifier;
    }
}
