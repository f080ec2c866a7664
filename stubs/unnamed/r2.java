// Stand-in for Kotlin (kotlin-stdlib), exception helper under its obfuscated name.
package unnamed;

public final class r2 {
    public static IllegalStateException n(String message) {
        return new IllegalStateException(message);
    }
}
