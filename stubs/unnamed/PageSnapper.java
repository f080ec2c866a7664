// Stand-in for AndroidX RecyclerView's PagerSnapHelper (androidx.recyclerview:recyclerview), under a plain name: reports the page in view.
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class PageSnapper {
    public RecyclerView recyclerView;

    public void attach(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public int currentPage() {
        RecyclerView view = this.recyclerView;
        if (view != null && view.getLayoutManager() instanceof LinearLayoutManager) {
            return Math.max(0, ((LinearLayoutManager) view.getLayoutManager()).V0());
        }
        return 0;
    }
}
