// Stand-in for AndroidX DynamicAnimation's MassState (androidx.dynamicanimation:dynamicanimation) under a plain name.
package unnamed;

public final class FloatPair {
    public float position;
    public float velocity;
}
