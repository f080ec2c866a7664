/*
 * Walks the RecyclerView's attached children in child order, reads each one's section label from
 * the adapter's item list, and draws it with the adapter's sectionPaint whenever it differs from
 * the previous child's label.
 */
package unnamed;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the drawer's section names: the name of each section goes once, in the left margin beside
 * the first visible item of that section.
 */
public final class AppsGridItemDecoration extends RecyclerView.ItemDecoration {
    public final AppsGridAdapter adapter;

    public AppsGridItemDecoration(AppsGridAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void g(Canvas canvas, RecyclerView parent) {
        String lastLabel = null;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Children with no adapter position (-1, e.g. while being removed) or beyond the item
            // list are skipped.
            if (position < 0 || position >= this.adapter.items.adapterItems.size()) {
                continue;
            }
            String label = ((LayoutSpan) this.adapter.items.adapterItems.get(position)).label;
            if (label != null && !label.equals(lastLabel)) {
                // Ascent is negative, so subtracting half of ascent plus descent puts the text's
                // middle on the child's centre line; the x position centres the text in the left
                // padding.
                float y = child.getTop() + child.getHeight() / 2f - (this.adapter.sectionPaint.ascent() + this.adapter.sectionPaint.descent()) / 2f;
                canvas.drawText(label, parent.getPaddingLeft() / 2f - this.adapter.sectionPaint.measureText(label) / 2f, y, this.adapter.sectionPaint);
            }
            lastLabel = label;
        }
    }
}
