// Stand-in for Lottie L (com.airbnb.android:lottie), obfuscated name; w ends a trace section, and no tracing is done.
package unnamed;

public final class cm1 {
    public static void w() {
    }
}
