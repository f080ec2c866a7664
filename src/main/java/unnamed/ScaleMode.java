package unnamed;

/**
 * Declaration order sets ordinal(); reordering changes FILL=0 and FIT=1.
 */
public enum ScaleMode {
    FILL,
    FIT;
}
