/*
 * Abstract over-scroll listener base that holds an owner and a touch-slop value.
 */
package unnamed;

public abstract class RecyclerOverHandler implements RecyclerOverScrollListener {
    public Object owner;
    public float touchSlop;
}
