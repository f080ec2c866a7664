/*
 * RecyclerView adapter over a list of ShapeOption. b reports the live list size, k inflates
 * item_shape_option into a ShapeIconViewHolder tied to this adapter, and i fills a row's icon and
 * its accessibility text. ShapeIconClickListener reads shapes and callback from this adapter when
 * a row is tapped.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.o;

import com.jallevia.launcher.dialog.ColorIconEditBottomDialogFragment;
import com.model.x.launcher.R;

import java.util.List;

/**
 * The icon shapes of the colour-icon dialog; a tap hands the shape to the callback.
 */
public final class ShapeAdapter extends androidx.recyclerview.widget.g {
    public final ColorIconEditBottomDialogFragment dialogFragment;
    public final List shapes;
    public final UnaryFunction callback;

    public ShapeAdapter(ColorIconEditBottomDialogFragment fragment, List shapes, UnaryFunction callback, byte unused) {
        this.dialogFragment = fragment;
        this.shapes = shapes;
        this.callback = callback;
    }

    @Override
    public int b() {
        return shapes.size();
    }

    @Override
    public o k(ViewGroup parent, int viewType) {
        return new ShapeIconViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shape_option, parent, false));
    }

    @Override
    public void i(o holder, int position) {
        // shapes must hold ShapeOption objects, or the cast throws ClassCastException. The title
        // doubles as the content description.
        ShapeOption option = (ShapeOption) shapes.get(position);
        ImageView icon = ((ShapeIconViewHolder) holder).shapeIcon;
        icon.setImageResource(option.iconRes);
        icon.setContentDescription(option.title);
    }
}
