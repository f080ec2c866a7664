// Stand-in for Jetpack Compose foundation BoxScopeInstance, obfuscated name (androidx.compose.foundation:foundation-layout); plain, alignment is not applied.
package androidx.compose.foundation.layout;

public final class b {
    public static final b a = new b();

    public <T> T a(Object alignment) {
        return null;
    }
}
