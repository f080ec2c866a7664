// Stand-in for Lottie's Keyframe (com.airbnb.android:lottie) under a plain name.
package unnamed;

public final class KeyframeEntry {
    public final Object startValue;
    public final Object endValue;
    public final float startProgress;
    public final float endProgress;

    public KeyframeEntry(Object startValue, Object endValue, float startProgress, float endProgress) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.startProgress = startProgress;
        this.endProgress = endProgress;
    }

    public float getStartProgress() {
        return startProgress;
    }

    public float getEndProgress() {
        return endProgress;
    }

    /**
     * Reference comparison only; Lottie also requires no interpolator.
     */
    public boolean isStatic() {
        return startValue == endValue;
    }
}
