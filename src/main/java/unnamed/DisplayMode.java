package unnamed;

/**
 * How a lock pattern view draws the pattern: as entered, as an animation of the help pattern, or
 * marked wrong.
 */
public enum DisplayMode {
    Correct,
    Animate,
    Wrong
}
