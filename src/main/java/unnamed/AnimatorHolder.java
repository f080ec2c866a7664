package unnamed;

/**
 * Holds the wrapped animator a floating menu reuses for each open.
 */
public final class AnimatorHolder {
    public final Object wrapper;

    public AnimatorHolder(AnimatorWrapper wrapper) {
        this.wrapper = wrapper;
    }
}
