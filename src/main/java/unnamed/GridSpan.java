/*
 * Three grid sizes, each holding the span count that size uses.
 */
package unnamed;

public enum GridSpan {
    SPAN_4x4(4),
    SPAN_4x2(2),
    SPAN_4x1(1);

    public final int spanCount;

    GridSpan(int spanCount) {
        this.spanCount = spanCount;
    }
}
