/*
 * Deletes a decoration by list position and resyncs the fragment. It edits the shared list in
 * place, rebuilds the adapter's copy from it, refreshes the adapter and calls setupViews.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.iconlib.edit.studio.bean.Decoration;

import java.util.ArrayList;

public final class DecorationListCallback implements UnaryFunction {
    public final ArrayList<Decoration> decorations;
    public final RecyclerView recyclerView;
    public final DecorationConfigFragment fragment;
    public final int kind;

    public DecorationListCallback(ArrayList<Decoration> decorations, RecyclerView recyclerView, DecorationConfigFragment fragment, int kind) {
        this.decorations = decorations;
        this.recyclerView = recyclerView;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object position) {
        int index = (Integer) position;
        // Nothing happens when the index is out of range or only one decoration is left, so the
        // list never becomes empty.
        if (index >= 0 && index < this.decorations.size() && this.decorations.size() > 1) {
            Decoration removed = this.decorations.remove(index);
            if (removed == this.fragment.decoration) {
                // If the removed one was being edited, editing moves to the first remaining
                // decoration: removing A from [A, B] while A is edited selects B.
                this.fragment.decoration = this.decorations.get(0);
            }
            DecorationAdapter adapter = this.fragment.getDecorationListAdapter();
            adapter.items.clear();
            adapter.items.addAll(this.decorations);
            adapter.refresh();
            this.fragment.setupViews();
        }
        return UnitValue.INSTANCE;
    }
}
