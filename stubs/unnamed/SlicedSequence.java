// Stand-in for Kotlin's SubSequence (kotlin-stdlib), under a plain name.
package unnamed;

import kotlin.sequences.Sequence;

public final class SlicedSequence {
    public final Sequence sequence;
    public final int startIndex;
    public final int endIndex;

    public SlicedSequence(Sequence sequence, int startIndex, int endIndex) {
        this.sequence = sequence;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }
}
