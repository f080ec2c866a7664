// Stand-in for Lottie's BaseKeyframeAnimation (com.airbnb.android:lottie) under a plain name.
package unnamed;

import java.util.ArrayList;

public abstract class AnimationBase {
    public final ArrayList<AnimationUpdateListener> listeners = new ArrayList<>();
    public Object valueCallback;

    public void addUpdateListener(AnimationUpdateListener listener) {
        listeners.add(listener);
    }

    /**
     * Only stores the callback; Lottie also links the callback to this animation.
     */
    public void setValueCallback(Object callback) {
        valueCallback = callback;
    }

    public abstract Object getValue();
}
