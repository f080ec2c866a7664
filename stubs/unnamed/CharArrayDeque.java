// Stand-in for Kotlin's ArrayDeque of char arrays as kotlinx.serialization pools them, under a plain name.
package unnamed;

import java.util.ArrayDeque;

public final class CharArrayDeque extends ArrayDeque<char[]> {
}
