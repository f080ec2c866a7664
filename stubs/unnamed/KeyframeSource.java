// Stand-in for Lottie's BaseKeyframeAnimation.KeyframesWrapper (com.airbnb.android:lottie) under a plain name.
package unnamed;

public interface KeyframeSource {
    boolean isEmpty();

    boolean isSameProgress(float progress);

    KeyframeEntry getCurrentKeyframe();

    float getEndProgress();

    float getStartProgress();

    boolean updateKeyframe(float progress);
}
