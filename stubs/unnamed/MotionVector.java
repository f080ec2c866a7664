// Stand-in for Compose animation's AnimationVector (androidx.compose.animation:animation-core), under a plain name.
package unnamed;

public abstract class MotionVector {
    public abstract void reset();

    public abstract MotionVector copy();
}
