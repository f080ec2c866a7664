/*
 * Mutable holder for one animation progress value, starting at zero.
 */
package unnamed;

public final class AnimationProgressState {
    public float progress;
}
