// Stand-in for Lottie's BaseKeyframeAnimation.AnimationListener (com.airbnb.android:lottie) under a plain name.
package unnamed;

public interface AnimationUpdateListener {
    void onValueChanged();
}
