// Stand-in for Kotlin (kotlin-stdlib), string-building helper under its obfuscated name.
package unnamed;

public final class s82 {
    public static String k(int value, StringBuilder builder) {
        return builder.append(value).toString();
    }
}
