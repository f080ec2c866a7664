/*
 * An item holder that fills its nested shape list when it is constructed. It finds
 * shape_recycler_view, gives it a GridLayoutManager built with 4, and binds a ShapeAdapter over
 * the fragment's shape options with a callback that holds this holder. All setup happens in the
 * constructor, so each holder binds its adapter exactly once.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;
import com.jallevia.launcher.dialog.ColorIconEditBottomDialogFragment;

import java.util.List;

public final class ShapeViewHolder  extends androidx.recyclerview.widget.o {
    public final ColorIconEditBottomDialogFragment fragment;

    public ShapeViewHolder(ColorIconEditBottomDialogFragment fragment, View view) {
        super(view);
        this.fragment = fragment;

        View rawView = view.findViewById(R.id.shape_recycler_view);
        // getClass() throws a NullPointerException if the layout has no view with this id.
        rawView.getClass();
        RecyclerView recyclerView = (RecyclerView) rawView;
        view.getContext();
        // The layout manager is set before the adapter, so the list has a layout when items
        // arrive.
        recyclerView.setLayoutManager(new GridLayoutManager(4));
        List shapeList = fragment.getShapeOptions();
        ShapeCallback callback = new ShapeCallback(5, this);
        recyclerView.setAdapter(new ShapeAdapter(fragment, shapeList, callback, (byte) 0));
    }
}
