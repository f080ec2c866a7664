// Stand-in for SwipeRecyclerView's SwipeMenu (com.yanzhenjie.recyclerview:x).
package unnamed;

public class SwipeMenuModel {
}
