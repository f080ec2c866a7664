package unnamed;

import android.view.View;
import android.widget.TextView;

import com.model.x.launcher.R;
import com.welrovan.theme.font.model.FontEntry;

/**
 * A cell of the font grid: a sample text drawn in the font and the font's name. A click hands
 * the bound font entry to the grid's click function.
 */
public final class FontViewHolder extends androidx.recyclerview.widget.o {
    public final TextView sample;
    public final TextView label;
    public final UnaryFunction onFontClick;
    public FontEntry entry;

    public FontViewHolder(View itemView, UnaryFunction onFontClick) {
        super(itemView);
        this.sample = (TextView) itemView.findViewById(R.id.font_sample);
        this.label = (TextView) itemView.findViewById(R.id.font_label);
        this.onFontClick = onFontClick;
        itemView.setOnClickListener(new ActionClickListener(5, this));
    }
}
