// Stand-in for Lottie's ValueCallbackKeyframeAnimation (com.airbnb.android:lottie) under a plain name.
package unnamed;

public class ValueKeyframe extends AnimationBase {
    public final Object value;

    public ValueKeyframe(Object callback, Object value) {
        this.valueCallback = callback;
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
