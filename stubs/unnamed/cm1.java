// Stand-in for Lottie L (com.airbnb.android:lottie) and Jetpack Compose foundation Box, under one obfuscated name; w ends a trace section and no tracing is done, b composes nothing.
package unnamed;

public final class cm1 {
    public static void w() {
    }

    public static void b(vq4 modifier, Object alignment, Object content, m61 composer, int changed) {
    }
}
