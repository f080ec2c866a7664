// Stand-in for AndroidX RecyclerView (androidx.recyclerview:recyclerview).
package androidx.recyclerview.widget;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class l {
    public final ArrayList<o> c = new ArrayList<>();
    private final ArrayList<o> scrap = new ArrayList<>();
    private final RecyclerView view;

    l(RecyclerView view) {
        this.view = view;
    }

    public View d(int position) {
        g adapter = view.getAdapter();
        int type = adapter.d(position);
        o holder = null;
        for (int i = 0; i < scrap.size() && holder == null; i++) {
            o h = scrap.get(i);
            if (h.c == position && h.f == type) {
                holder = scrap.remove(i);
            }
        }
        if (holder == null) {
            holder = view.getRecycledViewPool().getRecycledView(type);
            if (holder == null) {
                holder = adapter.createViewHolder(view, type);
            }
            holder.a(4);
        }
        View item = holder.a;
        if ((holder.flags & 4) != 0 || holder.c != position) {
            adapter.bind(holder, position);
        }
        ViewGroup.LayoutParams lp = item.getLayoutParams();
        if (!(lp instanceof RecyclerView.LayoutParams)) {
            item.setLayoutParams(lp = view.generateLayoutParams(lp != null ? lp : new ViewGroup.LayoutParams(-1, -2)));
        }
        ((RecyclerView.LayoutParams) lp).holder = holder;
        return item;
    }

    public void h(int index) {
        recycle(c.remove(index));
    }

    public void i(View child) {
        if (child.getParent() == view) {
            view.removeView(child);
        }
        recycle(RecyclerView.holder(child));
    }

    public void m(o holder) {
        scrap.remove(holder);
    }

    void scrap(View child) {
        scrap.add(RecyclerView.holder(child));
    }

    void scrapAll() {
        for (int i = 0; i < view.getChildCount(); i++) {
            scrap(view.getChildAt(i));
        }
        view.detachAll();
    }

    void recycleScrap() {
        view.removeDetached();
        for (o holder : scrap) {
            recycle(holder);
        }
        scrap.clear();
    }

    void invalidate(int start, int count) {
        for (o holder : scrap) {
            if (holder.c >= start && holder.c - start < count) {
                holder.a(4);
            }
        }
    }

    void clear() {
        scrap.clear();
        c.clear();
        view.getRecycledViewPool().scrap.clear();
    }

    private void recycle(o holder) {
        if (holder == null) {
            return;
        }
        g adapter = view.getAdapter();
        if (adapter != null) {
            adapter.o(holder);
        }
        view.getRecycledViewPool().putRecycledView(holder);
    }
}
