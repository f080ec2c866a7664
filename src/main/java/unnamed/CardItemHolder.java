package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of a card_manager_item row: the card's title and its show/hide toggle.
 */
public final class CardItemHolder extends RecyclerView.ViewHolder {
    public TextView title;
    public ImageView toggle;

    public CardItemHolder(View view) {
        super(view);
    }
}
