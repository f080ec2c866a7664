// Stand-in for AndroidX RecyclerView (androidx.recyclerview:recyclerview), internal class under a plain name.
package unnamed;

import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.recyclerview.widget.o;

import java.util.ArrayList;

public class RecycledViewPool {
    public final SparseArray<ArrayList<o>> scrap = new SparseArray<>();
    public final SparseIntArray maxSizes = new SparseIntArray();

    public final ArrayList<o> a(int viewType) {
        ArrayList<o> list = scrap.get(viewType);
        if (list == null) {
            list = new ArrayList<>();
            scrap.put(viewType, list);
        }
        return list;
    }

    public final void setMaxRecycledViews(int viewType, int max) {
        maxSizes.put(viewType, max);
        ArrayList<o> list = a(viewType);
        while (list.size() > max) {
            list.remove(list.size() - 1);
        }
    }

    public final int getRecycledViewCount(int viewType) {
        return a(viewType).size();
    }

    public final o getRecycledView(int viewType) {
        ArrayList<o> list = a(viewType);
        return list.isEmpty() ? null : list.remove(list.size() - 1);
    }

    public final void putRecycledView(o holder) {
        ArrayList<o> list = a(holder.f);
        // A duplicate holder is silently skipped, and only c is reset, whereas RecyclerView resets
        // the holder's whole internal state before pooling it.
        if (list.size() < maxSizes.get(holder.f, 5) && !list.contains(holder)) {
            holder.c = -1;
            list.add(holder);
        }
    }

    public final void c(o holder) {
        putRecycledView(holder);
    }
}
