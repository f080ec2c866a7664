// Stand-in for Jetpack Compose UI graphics Stroke (androidx.compose.ui:ui-graphics); its DrawStyle base stands here as NotificationAccessChecker.
package unnamed;

public final class StrokeStyle extends NotificationAccessChecker {
    public final float width;
    public final float miter;
    public final int join;
    public final int cap;

    public StrokeStyle(float width, float miter, int join, int cap) {
        this.width = width;
        this.miter = miter;
        this.join = join;
        this.cap = cap;
    }
}
