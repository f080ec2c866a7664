// Stand-in for Kotlin's SequencesKt (kotlin-stdlib) under a plain name: hands on to kotlin.sequences.SequencesKt.
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class SequenceUtils {
    public static List toList(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }

    public static Sequence generate(Function1 nextFunction, Object seed) {
        // Takes the function first, unlike SequencesKt.generateSequence, which takes the seed
        // first.
        return SequencesKt.generateSequence(seed, nextFunction);
    }

    public static Sequence mapNotNull(Sequence sequence, Function1 transform) {
        return SequencesKt.mapNotNull(sequence, transform);
    }

    public static Object firstOrNull(Sequence sequence) {
        return SequencesKt.firstOrNull(sequence);
    }
}
