/*
 * Reads colors and selectedColor from the shared ColorIconSource. A tap writes the new selection
 * back to the source, passes it to onColorSelected and rebinds every item, which moves the ring.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One page of the icon colour section: up to eight round swatches; spanCount is the page index.
 */
public final class ColorIconAdapter extends RecyclerView.Adapter {
    public final ColorIconSource source;
    public final Context context;
    public int spanCount;

    public ColorIconAdapter(ColorIconSource source, Context context) {
        this.source = source;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // The colors left for this page, clamped to 0..8: with 19 colors, page 2 gives 19-16=3 and
        // page 3 gives 0.
        return Math.max(0, Math.min(8, this.source.colors.size() - this.spanCount * 8));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View swatch = new View(this.context);
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48f, this.context.getResources().getDisplayMetrics());
        swatch.setLayoutParams(new ViewGroup.MarginLayoutParams(size, size));
        return new SwatchHolder(swatch);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The position is offset by the page start, and it stays in range only because
        // getItemCount bounds it.
        Integer color = this.source.colors.get(this.spanCount * 8 + position);
        GradientDrawable swatch = new GradientDrawable();
        swatch.setShape(GradientDrawable.OVAL);
        swatch.setColor(color);
        // Integer.equals compares values, so a null selection rings nothing. The ring is a fixed 4
        // px black stroke that does not scale with density.
        if (color.equals(this.source.selectedColor)) {
            swatch.setStroke(4, 0xFF000000);
        }
        holder.itemView.setBackground(swatch);
        // The listener captures this bind's color, and each bind replaces it, so recycled views
        // stay correct.
        holder.itemView.setOnClickListener(v -> {
            this.source.selectedColor = color;
            this.source.onColorSelected.invoke(color);
            notifyDataSetChanged();
        });
    }

    static final class SwatchHolder extends RecyclerView.ViewHolder {
        SwatchHolder(View itemView) {
            super(itemView);
        }
    }
}
