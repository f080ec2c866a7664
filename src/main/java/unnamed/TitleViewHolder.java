package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * Section title row of a settings or category list: title is its text view, targetSlot the binding
 * when the row comes from a data-binding layout.
 */
public final class TitleViewHolder extends ConfigViewHolder {
    public SectionTitleBinding targetSlot;
    public TextView title;

    public TitleViewHolder(View itemView) {
        super(itemView);
    }
}
