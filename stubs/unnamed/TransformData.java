// Stand-in for Lottie's AnimatableTransform (com.airbnb.android:lottie) under a plain name.
package unnamed;

public final class TransformData {
    public AnimatableValue anchorPoint;
    public AnimatableValue position;
    public AnimatableValue scale;
    public AnimatableValue rotation;
    public AnimatableValue skew;
    public AnimatableValue skewAngle;
    public AnimatableValue opacity;
    public AnimatableValue startOpacity;
    public AnimatableValue endOpacity;
}
