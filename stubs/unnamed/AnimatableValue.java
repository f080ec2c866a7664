// Stand-in for Lottie's AnimatableValue (com.airbnb.android:lottie) under a plain name.
package unnamed;

public interface AnimatableValue {
    AnimationBase createAnimation();
}
