package unnamed;

import android.view.View;

public final class ItemViewHolder5 extends androidx.recyclerview.widget.o {
    /**
     * Not set by the constructor; stays null until a caller assigns it.
     */
    public ItemBinding itemBinding;
    public ItemViewHolder5(View itemView) {
        super(itemView);
    }
}
