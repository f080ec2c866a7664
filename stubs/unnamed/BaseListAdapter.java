// Stand-in for AndroidX RecyclerView's ListAdapter (androidx.recyclerview:recyclerview), under a plain name.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class BaseListAdapter extends androidx.recyclerview.widget.g {
    public final Object itemCallback;
    public List currentList = Collections.emptyList();

    public BaseListAdapter(Object diffCallback) {
        this.itemCallback = diffCallback;
    }

    @Override
    public int b() {
        return this.currentList.size();
    }

    public Object q(int position) {
        return this.currentList.get(position);
    }

    /**
     * This redraws every row, while ListAdapter diffs the lists with itemCallback off the main
     * thread.
     */
    public void submitList(List list) {
        this.currentList = list == null ? Collections.emptyList() : Collections.unmodifiableList(new ArrayList(list));
        notifyDataSetChanged();
    }
}
