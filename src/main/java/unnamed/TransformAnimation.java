package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

public abstract class TransformAnimation extends Animation {
    public TransformAnimation(FabAnimator fabAnimator) {
    }

    /**
     * Both overrides are final. Subclasses cannot change how a transformation is applied or reset.
     */
    @Override
    public final void applyTransformation(float f, Transformation transformation) {
        throw null;
    }

    @Override
    public final void reset() {
        super.reset();
        throw null;
    }
}
