/*
 * TransformAnimation subtype that only forwards its owner to the parent constructor.
 */
package unnamed;

public final class ScaleAnimator extends TransformAnimation {
    public ScaleAnimator(FabAnimator owner) {
        super(owner);
    }
}
