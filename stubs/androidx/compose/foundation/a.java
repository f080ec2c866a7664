// Stand-in for Jetpack Compose foundation BackgroundKt/ClickableKt, obfuscated name (androidx.compose.foundation:foundation); plain, nothing is drawn.
package androidx.compose.foundation;

public final class a {
    public static <T> T a(Object brush) {
        return null;
    }

    public static <T> T b(T modifier, long color, Object shape) {
        return modifier;
    }

    public static <T> T c(Object modifier, Object interactionSource, Object indication, boolean enabled, String label, Object role, Object onClick) {
        return (T) modifier;
    }

    public static <T> T e(Object modifier, boolean enabled, String label, Object onClick, int defaults) {
        return (T) modifier;
    }
}
