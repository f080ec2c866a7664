/*
 * Hands a RecyclerView layout manager straight to PageMetrics and adds no behavior of its own.
 */
package unnamed;

public final class FlingScroller extends PageMetrics {

    public FlingScroller(androidx.recyclerview.widget.RecyclerView.LayoutManager config) {
        super(config);
    }

}
