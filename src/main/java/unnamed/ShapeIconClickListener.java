package unnamed;

import android.view.View;

import com.jallevia.launcher.dialog.ColorIconEditBottomDialogFragment;

/**
 * A tap on a shape row hands that shape to the adapter's callback, unless the dialog is still
 * refreshing.
 */
public final class ShapeIconClickListener implements View.OnClickListener {
    public final ColorIconEditBottomDialogFragment fragment;
    public final ShapeIconViewHolder holder;
    public final ShapeAdapter adapter;

    public ShapeIconClickListener(ColorIconEditBottomDialogFragment fragment, ShapeIconViewHolder holder, ShapeAdapter adapter, int kind) {
        this.fragment = fragment;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        int position = this.holder.c();
        if (!this.fragment.getRefreshLing() && position != -1) {
            this.adapter.callback.invoke(this.adapter.shapes.get(position));
        }
    }
}
