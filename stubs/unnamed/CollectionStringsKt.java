// Stand-in for Kotlin's kotlin.text.StringsKt and kotlin.collections.CollectionsKt (kotlin-stdlib) under a plain name, with the default-argument forms the code calls: each call hands on to the standard library.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class CollectionStringsKt {
    public static boolean contains(String text, String other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean containsString(String text, String other, boolean ignoreCase) {
        return contains(text, other, ignoreCase);
    }

    public static boolean containsText(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean matchesText(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean matches(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean isBlank(String text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence trim(String text) {
        return StringsKt.trim(text);
    }

    public static List<String> split(String text, String[] delimiters, int defaultsMask) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static int indexOf(String text, char c, int startIndex, int defaultsMask) {
        return StringsKt.indexOf(text, c, startIndex, false);
    }

    public static int indexOfChar(String text, char c, int startIndex, int defaultsMask) {
        return indexOf(text, c, startIndex, defaultsMask);
    }

    public static int lastIndexOf(int defaultsMask, String text, String other) {
        return StringsKt.lastIndexOf(text, other, text.length() - 1, false);
    }

    public static String substringBefore(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static String substringAfter(String text, String delimiter, String missing) {
        return StringsKt.substringAfter(text, delimiter, missing);
    }

    public static String truncate(int length, String text) {
        return StringsKt.take(text, length);
    }

    public static Object lastOrNull(ArrayList list) {
        return CollectionsKt.lastOrNull(list);
    }

    public static List withoutLast(ArrayList list) {
        return CollectionsKt.dropLast(list, 1);
    }

    public static ArrayList plus(ArrayList list, Object element) {
        ArrayList result = new ArrayList(list);
        result.add(element);
        return result;
    }

    /**
     * Only the separator is passed on. The prefix, postfix, limit and transform arguments are
     * ignored, so the result never has a prefix or postfix and lists every element, whereas
     * Kotlin's default-argument form uses each given value whose mask bit is clear.
     */
    public static String joinToString(ArrayList list, String separator, CharSequence prefix, CharSequence postfix, int limit, Object transform, int defaultsMask) {
        return CollectionsKt.joinToString(list, separator, "", "", -1, "...", null);
    }
}
