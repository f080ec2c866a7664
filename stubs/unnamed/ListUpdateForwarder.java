// Stand-in for AndroidX RecyclerView's AdapterListUpdateCallback (androidx.recyclerview:recyclerview) under a plain name.
package unnamed;

import androidx.recyclerview.widget.g;

/**
 * Every update here becomes notifyDataSetChanged, while AdapterListUpdateCallback sends the
 * matching notifyItemRange or notifyItemMoved call.
 */
public final class ListUpdateForwarder {
    public final Notifier adapter;

    public ListUpdateForwarder(g adapter) {
        this.adapter = new Notifier(adapter);
    }

    public void moveRange(int fromPosition, int toPosition) {
        this.adapter.adapter.notifyDataSetChanged();
    }

    public static final class Notifier {
        public final g adapter;

        public Notifier(g adapter) {
            this.adapter = adapter;
        }

        public void notifyRangeInserted(int position, int count) {
            this.adapter.notifyDataSetChanged();
        }

        public void notifyRangeRemoved(int position, int count) {
            this.adapter.notifyDataSetChanged();
        }

        public void notifyRangeChanged(int position, int count) {
            this.adapter.notifyDataSetChanged();
        }
    }
}
