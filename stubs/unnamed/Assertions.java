// Stand-in for AndroidX Browser's connection state check (androidx.browser:browser), under a plain name.
package unnamed;

public final class Assertions {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
