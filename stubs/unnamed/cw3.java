// Stand-in for Kotlin (kotlin-stdlib), exception helper under its obfuscated name.
package unnamed;

public final class cw3 {
    public static NullPointerException r(String message) {
        return new NullPointerException(message);
    }
}
