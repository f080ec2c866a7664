// Stand-in for Kotlin's StringsKt search extensions (kotlin-stdlib) under a plain name.
package unnamed;

public final class StringSearch {
    public static boolean containsChar(CharSequence text, char c) {
        return indexOfChar(text.toString(), c, 0, 0) >= 0;
    }

    public static int indexOfChar(String text, char c, int startIndex, int defaultsMask) {
        return text.indexOf(c, startIndex);
    }
}
