// Stand-in for Lottie's ValueCallbackKeyframeAnimation (com.airbnb.android:lottie) under a plain name.
package unnamed;

import java.util.Collections;

public class ValueKeyframe extends KeyframeAnimationBase {
    public final Object value;

    public ValueKeyframe(Object callback, Object value) {
        super(Collections.emptyList());
        this.valueCallback = callback;
        this.value = value;
    }

    @Override
    public Object getValue(KeyframeEntry keyframe, float keyframeProgress) {
        return value;
    }

    @Override
    public Object getValue() {
        // The stored value is returned; Lottie's asks the callback each time.
        return value;
    }
}
