// Stand-in for Kotlin (kotlin-stdlib), string-building helper under its obfuscated name.
package unnamed;

public final class qj7 {
    public static String m(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static StringBuilder t(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }
}
