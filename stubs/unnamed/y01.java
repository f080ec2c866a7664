// Stand-in for Kotlin (kotlin-stdlib), exception helper under its obfuscated name.
package unnamed;

public final class y01 {
    public static IllegalStateException n(Throwable cause) {
        return new IllegalStateException(cause);
    }

    public static IllegalArgumentException q(Object value, String prefix) {
        return new IllegalArgumentException(prefix + value);
    }
}
