// Stand-in for Jetpack Compose UI unit Constraints, boxed (androidx.compose.ui:ui-unit), under a plain name: the max width packed in the upper 32 bits.
package unnamed;

public final class LayoutConstraints {
    public final long value;

    public LayoutConstraints(long value) {
        this.value = value;
    }

    public static int maxWidth(long constraints) {
        return (int) (constraints >> 32);
    }
}
