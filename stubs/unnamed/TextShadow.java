// Stand-in for Jetpack Compose UI graphics Shadow (androidx.compose.ui:ui-graphics), under a plain name.
package unnamed;

public final class TextShadow {
    public static final TextShadow NONE = new TextShadow(0xff000000L << 32, 0L, 0.0f);
    public final long color;
    public final long offset;
    public final float blurRadius;

    public TextShadow(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }
}
