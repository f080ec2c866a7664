// Stand-in for Compose foundation's WindowInsetsHolder (androidx.compose.foundation:foundation-layout), under a plain name.
package unnamed;

public final class InsetsHolder {
    public final WindowInsetsAnimationCallback insetsListener = new WindowInsetsAnimationCallback();
    public int useCount;
}
