// Stand-in for Jetpack Compose foundation SizeKt, obfuscated name (androidx.compose.foundation:foundation-layout); plain, sizes are not applied.
package androidx.compose.foundation.layout;

public final class c {
    public static final FillElement b = new FillElement();

    public static <T> T a(Object modifier, float width, float height) {
        return (T) modifier;
    }

    public static <T> T b(T modifier, float fraction) {
        return modifier;
    }

    public static <T> T c(Object modifier, float height) {
        return (T) modifier;
    }

    public static <T> T e(T modifier, float minWidth, float minHeight, int defaults) {
        return modifier;
    }

    public static <T> T h(Object modifier, float minWidth, float minHeight, float maxWidth, float maxHeight, int defaults) {
        return (T) modifier;
    }

    public static <T> T i(Object modifier, float size) {
        return (T) modifier;
    }

    public static <T> T j(Object modifier, float size) {
        return (T) modifier;
    }

    public static <T> T m(Object modifier, float width) {
        return (T) modifier;
    }
}
