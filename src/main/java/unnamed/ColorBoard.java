/*
 * Callers fill colors. Each swatch is a 36 dp view whose background is a new oval drawable on
 * every bind. Its click goes to a ClickListener of kind 2 that carries this board and the swatch's
 * string.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Adapter of a board of round color swatches ("#rrggbb" strings); the selected one is ringed and
 * a tap on another selects it and tells the listener.
 */
public final class ColorBoard extends androidx.recyclerview.widget.g {
    /**
     * List order is display order. Every entry must parse with Color.parseColor, or binding throws
     * IllegalArgumentException.
     */
    public final ArrayList<String> colors = new ArrayList<>();
    public String selectedColor;
    public OnColorBoardChangeListener onColorBoardChangeListener;

    @Override
    public final int b() {
        return this.colors.size();
    }

    @Override
    public final androidx.recyclerview.widget.o k(ViewGroup parent, int viewType) {
        // 36 dp in pixels, truncated: at density 2.75 this gives 99 px.
        int size = (int) (36 * parent.getResources().getDisplayMetrics().density);
        View swatch = new View(parent.getContext());
        swatch.setLayoutParams(new ViewGroup.LayoutParams(size, size));
        return new RecyclerView.ViewHolder(swatch) {
        };
    }

    @Override
    public final void i(androidx.recyclerview.widget.o holder, int position) {
        String color = this.colors.get(position);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(Color.parseColor(color));
        // Exact string equality, so "#FF0000" and "#ff0000" count as different, and a null
        // selectedColor rings nothing.
        if (color.equals(this.selectedColor)) {
            // A 3 dp white stroke; no reset branch is needed because each bind builds a fresh
            // drawable.
            circle.setStroke((int) (3 * holder.itemView.getResources().getDisplayMetrics().density), Color.WHITE);
        }
        holder.itemView.setBackground(circle);
        holder.itemView.setOnClickListener(new ClickListener(2, this, color));
    }
}
