// Stand-in for Lottie's RectangleShape model (com.airbnb.android:lottie) under a plain name.
package unnamed;

public final class RoundRectSpec {
    public String name;
    public boolean hidden;
    public AnimatableValue position;
    public AnimatableValue size;
    public AnimatableValue cornerRadius;
}
