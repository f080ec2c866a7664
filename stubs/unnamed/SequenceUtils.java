// Stand-in for Kotlin's SequencesKt (kotlin-stdlib) under a plain name: hands on to kotlin.sequences.SequencesKt.
package unnamed;

import java.util.List;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class SequenceUtils {
    public static List toList(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }
}
