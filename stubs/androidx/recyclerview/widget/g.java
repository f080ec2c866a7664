// Stand-in for AndroidX RecyclerView (androidx.recyclerview:recyclerview).
package androidx.recyclerview.widget;

import android.view.ViewGroup;

public abstract class g {
    public final RecyclerView.AdapterDataObservable a_2 = new RecyclerView.AdapterDataObservable();

    public abstract int b();

    public int getItemCount() {
        return b();
    }

    public long c(int position) {
        return -1;
    }

    public int d(int position) {
        return 0;
    }

    public abstract o k(ViewGroup parent, int viewType);

    public abstract void i(o holder, int position);

    public void o(o holder) {
    }

    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    }

    public final o createViewHolder(ViewGroup parent, int viewType) {
        o holder = k(parent, viewType);
        holder.f = viewType;
        return holder;
    }

    public final o a(ViewGroup parent, int viewType) {
        return createViewHolder(parent, viewType);
    }

    final void bind(o holder, int position) {
        holder.c = position;
        holder.flags &= ~4;
        i(holder, position);
    }

    public final void notifyDataSetChanged() {
        a_2.b();
    }

    public final void e() {
        a_2.b();
    }

    public final void notifyItemChanged(int position) {
        a_2.c(position, 1);
    }

    public final void f(int position) {
        a_2.c(position, 1);
    }

    public final void g(int fromPosition, int toPosition) {
        notifyItemMoved(fromPosition, toPosition);
    }

    public final void notifyItemMoved(int fromPosition, int toPosition) {
        // Reports every position between the two as changed, where RecyclerView.Adapter sends a
        // single move event.
        a_2.c(Math.min(fromPosition, toPosition), Math.abs(fromPosition - toPosition) + 1);
    }
}
