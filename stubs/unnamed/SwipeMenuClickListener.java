// Stand-in for SwipeRecyclerView (com.yanzhenjie:recyclerview-swipe), its swipe menu listener under a plain name.
package unnamed;

public interface SwipeMenuClickListener {
}
