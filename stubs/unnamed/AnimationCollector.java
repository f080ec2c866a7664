// Stand-in for Lottie's BaseLayer, as the holder that animations are added to, (com.airbnb.android:lottie) under a plain name.
package unnamed;

public interface AnimationCollector {
    void addAnimation(AnimationBase animation);

    void removeAnimation(AnimationBase animation);
}
