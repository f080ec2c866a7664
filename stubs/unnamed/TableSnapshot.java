// Stand-in for Compose animation's KeyframesSpec.KeyframesSpecConfig (androidx.compose.animation:animation-core), under a plain name: table maps each time to its keyframe, lastKey is the duration in milliseconds.
package unnamed;

public final class TableSnapshot {
    public final SemanticsTable table;
    public final int lastKey;

    public TableSnapshot(SemanticsTable table, int lastKey) {
        this.table = table;
        this.lastKey = lastKey;
    }
}
