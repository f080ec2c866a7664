// Stand-in for Lottie's LottieComposition (com.airbnb.android:lottie) under a plain name.
package unnamed;

public final class CompositionData {
    public float startFrame;
    public float endFrame;

    public float getDurationFrames() {
        return endFrame - startFrame;
    }
}
