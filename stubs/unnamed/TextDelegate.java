// Stand-in for Compose Foundation TextDelegate and its empty-line measuring (androidx.compose.foundation), under a plain name: text measures empty.
package unnamed;

public final class TextDelegate {
    public final Object style;
    public final Object density;
    public final Object fontResolver;

    public TextDelegate(Object style, Object density, Object fontResolver) {
        this.style = style;
        this.density = density;
        this.fontResolver = fontResolver;
    }

    public static long computeEmptyLineSize(Object style, Object density, Object fontResolver) {
        return 0L;
    }
}
