package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.o;

import com.example.search.CardManager;

import java.util.Collections;

/**
 * Dragging a search card to a new place: the cards swap places in the list, in the order that
 * is saved when the screen closes.
 */
public final class ItemCallback extends DragHelper.Callback {
    public final CardManager manager;

    public ItemCallback(CardManager manager) {
        this.manager = manager;
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, o dragged, o target) {
        int from = dragged.b();
        int to = target.b();
        if (from < 0 || to < 0 || from >= this.manager.cards.size() || to >= this.manager.cards.size()) {
            return false;
        }
        Collections.swap(this.manager.cards, from, to);
        this.manager.adapter.notifyItemMoved(from, to);
        return true;
    }
}
