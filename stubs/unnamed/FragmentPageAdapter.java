// Stand-in for AndroidX ViewPager2 FragmentStateAdapter (androidx.viewpager2:viewpager2) under a plain name: the pages' fragments by item id.
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentPageAdapter extends RecyclerView.Adapter {
    public final androidx.fragment.app.z fragmentManager;
    public final LongObjectMap fragments = new LongObjectMap(10);
    public final CallbackDispatcher lifecycleDispatcher = new CallbackDispatcher(0);

    public FragmentPageAdapter(androidx.fragment.app.z fragmentManager) {
        this.fragmentManager = fragmentManager;
    }
}
