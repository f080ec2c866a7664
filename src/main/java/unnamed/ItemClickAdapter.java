package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list adapter whose rows hand their item to one click function.
 */
public abstract class ItemClickAdapter extends RecyclerView.Adapter {
    public UnaryFunction onItemClick;
}
