// Stand-in for Kotlin's index-check failure helper (kotlin-stdlib), under a plain name.
package unnamed;

public final class IndexErrors {
    public static void outOfBounds(CharSequence message) {
        throw new IndexOutOfBoundsException(message.toString());
    }
}
