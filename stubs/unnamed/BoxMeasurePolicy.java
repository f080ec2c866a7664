// Stand-in for Compose Foundation BoxMeasurePolicy (androidx.compose.foundation), under a plain name.
package unnamed;

public final class BoxMeasurePolicy {
    public final Alignment alignment;

    public BoxMeasurePolicy(Alignment alignment) {
        this.alignment = alignment;
    }
}
