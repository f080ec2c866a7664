// Stand-in for Kotlin's String.removePrefix (kotlin-stdlib StringsKt).
package unnamed;

public final class TextHelper {

    public static String removePrefix(String text, String prefix) {
        return text.startsWith(prefix) ? text.substring(prefix.length()) : text;
    }
}
