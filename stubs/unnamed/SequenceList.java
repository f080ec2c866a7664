// Stand-in for Kotlin's kotlin.sequences Sequence-to-list collector (kotlin-stdlib).
package unnamed;

import java.util.ArrayList;

public final class SequenceList extends ArrayList<Object> {
    public SequenceList(Iterable<?> sequence) {
        for (Object item : sequence) {
            add(item);
        }
    }
}
