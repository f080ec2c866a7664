/*
 * A TransformAnimation bound to the given FabAnimator owner, with nothing added.
 */
package unnamed;

public final class FadeAnimator extends TransformAnimation {
    public FadeAnimator(FabAnimator owner) {
        super(owner);
    }
}
