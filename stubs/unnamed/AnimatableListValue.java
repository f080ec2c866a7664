// Stand-in for Lottie's BaseAnimatableValue (com.airbnb.android:lottie) under a plain name.
package unnamed;

import java.util.List;

public abstract class AnimatableListValue implements AnimatableValue {
    public final List items;

    public AnimatableListValue(int kind, List items) {
        this.items = items;
    }

    @Override
    public abstract KeyframeAnimationBase createAnimation();
}
