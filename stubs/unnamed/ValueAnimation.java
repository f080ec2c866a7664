// Stand-in for Compose animation-core TargetBasedAnimation (androidx.compose.animation:animation-core), under a plain name.
package unnamed;

public class ValueAnimation {
    public final AnimationConfig spec;
    public final Object converter;
    public final Object initialValue;
    public final Object targetValue;

    /**
     * initialVelocity is dropped here; Compose's TargetBasedAnimation keeps it as its initial
     * velocity.
     */
    public ValueAnimation(AnimationConfig spec, Object converter, Object initialValue, Object targetValue, MotionVector initialVelocity) {
        this.spec = spec;
        this.converter = converter;
        this.initialValue = initialValue;
        this.targetValue = targetValue;
    }
}
