// Stand-in for Kotlin's index-check failure helper (kotlin-stdlib), under a plain name.
package unnamed;

public final class IndexErrors {
    public static void outOfRange(int size, StringBuilder message) {
        message.append(size);
        throw new IndexOutOfBoundsException(message.toString());
    }

    public static void outOfBounds(CharSequence message) {
        throw new IndexOutOfBoundsException(message.toString());
    }
}
