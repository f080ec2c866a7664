// Stand-in for Kotlin's delimiter search used by split (kotlin-stdlib StringsKt) under a plain name: where the next delimiter starts and how long it is.
package unnamed;

public interface TextSplitter {
    int indexOf(CharSequence text, int from);

    int length();
}
