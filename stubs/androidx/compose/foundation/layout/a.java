// Stand-in for Jetpack Compose foundation PaddingKt, obfuscated name (androidx.compose.foundation:foundation-layout); plain, padding is not applied.
package androidx.compose.foundation.layout;

public final class a {
    public static float[] a(float start, float top, float end, float bottom) {
        return new float[] {start, top, end, bottom};
    }

    /**
     * Always zero whatever is passed, where Compose returns the padding's start or end size for
     * that direction.
     */
    public static float d(Object padding, Object layoutDirection) {
        return 0.0f;
    }

    public static float e(Object padding, Object layoutDirection) {
        return 0.0f;
    }

    public static <T> T h(Object modifier, Object padding) {
        return (T) modifier;
    }

    public static <T> T i(Object modifier, float all) {
        return (T) modifier;
    }

    public static <T> T j(Object modifier, float horizontal, float vertical) {
        return (T) modifier;
    }

    public static <T> T k(Object modifier, float horizontal, float vertical, int defaults) {
        return (T) modifier;
    }

    public static <T> T l(Object modifier, float start, float top, float end, float bottom) {
        return (T) modifier;
    }

    public static <T> T m(Object modifier, float start, float top, float end, float bottom, int defaults) {
        return (T) modifier;
    }
}
