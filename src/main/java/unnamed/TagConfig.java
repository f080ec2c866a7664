package unnamed;

/**
 * View tag keys a layout pass writes: timestampTagKey gets the time of the pass and clearTagKey is
 * cleared; -1 turns either off.
 */
public final class TagConfig {
    public final int timestampTagKey;
    public final int clearTagKey;

    public TagConfig(int timestampTagKey, int clearTagKey) {
        this.timestampTagKey = timestampTagKey;
        this.clearTagKey = clearTagKey;
    }
}
