// Stand-in for Lottie's FloatKeyframeAnimation (com.airbnb.android:lottie) under a plain name.
package unnamed;

public class FloatAnimation extends AnimationBase {
    public final float value;

    public FloatAnimation(float value) {
        this.value = value;
    }

    public float getFloatValue() {
        return value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
