/*
 * One RecyclerView adapter serves two screens, chosen by the constructor and stored in mode. Mode
 * 0 lists decoration images for a color-icon edit dialog: a leading "none" entry, then one entry
 * per URL in each NodeBean's IconMarkBean data. Mode 1 shows one page of a ShapeGrid's shape
 * options as check boxes, sized from the attached RecyclerView's width. host, context and items
 * are typed Object and cast by mode, so a host that does not match the mode fails with
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.android.customization.model.decorator.IconMarkBean;
import com.android.customization.model.shape.IconShapeOption;
import com.lib.request.NodeBean;
import com.model.x.launcher.R;
import com.jallevia.launcher.dialog.ColorIconEditBottomDialogFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Objects;

public final class IconShapeAdapter2 extends RecyclerView.Adapter {
    /**
     * Widest RecyclerView width seen so far, shared by all instances. It only grows, so cells keep
     * the largest size measured.
     */
    public static int maxWidth;
    /**
     * 0 selects the decoration list and any other value the shape grid; every override here
     * branches on it.
     */
    public final int mode;
    public final Object host;
    public final Object context;
    /**
     * In mode 0 this is an ArrayList of DecorationItem. In mode 1 it is the RecyclerView stored in
     * onAttachedToRecyclerView, which must run before binding.
     */
    public Object items;
    /**
     * In mode 0 this is the highlighted entry, or -1 for none. In mode 1 it is the page index,
     * starting at 0, into the ShapeGrid options.
     */
    public int selectedPosition;

    public IconShapeAdapter2(ShapeGrid bd, Context context) {
        this.mode = 1;
        this.host = bd;
        this.selectedPosition = 0;
        this.context = context;
        context.getResources().getDisplayMetrics();
    }

    public IconShapeAdapter2(ColorIconEditBottomDialogFragment fragment, ArrayList list, UnaryFunction context) {
        this.mode = 0;
        this.host = fragment;
        this.context = context;
        this.selectedPosition = -1;
        ArrayList res = new ArrayList();
        for (NodeBean bean : (ArrayList<NodeBean>) list) {
            // Each NodeBean's resources must be an IconMarkBean. Its data array gives one entry
            // per URL, numbered from 0 within that bean.
            String[] data = ((IconMarkBean) bean.getResources()).data;
            // Throws NullPointerException before the loop if data is null.
            data.getClass();
            ArrayList entries = new ArrayList(data.length);
            int i = 0;
            for (String url : data) {
                entries.add(new DecorationItem(bean, i, Objects.requireNonNull(url), false));
                i++;
            }
            kotlin.collections.CollectionsKt.addAll(res, entries);
        }
        // The "none" entry always comes first.
        this.items = kotlin.collections.CollectionsKt.plus(CollectionUtil.listOf(new DecorationItem(null, -1, "", true)), res);
    }

    @Override
    public final int getItemCount() {
        switch (this.mode) {
            case 0:
                return ((ArrayList) this.items).size();
            default:
                ShapeGrid grid = (ShapeGrid) this.host;
                // Mode 1 always reports a full page of rows times columns, even when fewer options
                // remain; onBindViewHolder blanks the extra cells.
                return grid.rowCount * grid.columnCount;
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        switch (this.mode) {
            case 1:
                this.items = recyclerView;
                return;
            default:
                return;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        String preview;
        switch (this.mode) {
            case 0:
                DecorationViewHolder decorationHolder = (DecorationViewHolder) viewHolder;
                ImageView imageView = decorationHolder.icon;
                DecorationItem entry = (DecorationItem) ((ArrayList) this.items).get(i);
                boolean selected = i == this.selectedPosition;
                entry.getClass();
                if (entry.isNone) {
                    imageView.setImageResource(R.drawable.ic_none);
                } else {
                    HashMap cache = AppIconCache.bitmapCache;
                    Context requireContext = ((ColorIconEditBottomDialogFragment) decorationHolder.adapter.host).requireContext();
                    requireContext.getClass();
                    String url = entry.url;
                    // A missing node or a null preview is passed as an empty string, so the loader
                    // gets a non-null preview.
                    if (entry.node == null) {
                        preview = "";
                    } else {
                        preview = entry.node.getPreview();
                        if (preview == null) {
                            preview = "";
                        }
                    }
                    PreviewLoader.loadPreview(requireContext, imageView, url, preview, 0);
                }
                imageView.setSelected(selected);
                decorationHolder.selectionView.setSelected(selected);
                return;
            default:
                ShapeItemViewHolder shapeHolder = (ShapeItemViewHolder) viewHolder;
                View view = shapeHolder.itemView;
                AppCompatCheckBox checkBox = shapeHolder.checkBox;
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                // Cell width is a quarter of the widest list width seen, and the height is 1.1
                // times that; for example, 1080 gives 270 by 297.
                int max = Math.max(maxWidth, ((RecyclerView) this.items).getMeasuredWidth());
                maxWidth = max;
                int height = (int) ((layoutParams.width = max / 4) * 1.1f);
                layoutParams.height = height;
                // Turns the position on the page into an option index: page times rows times
                // columns, plus position. For example, page 1 of a 3 by 4 grid at position 5 gives
                // 17.
                int index = (this.selectedPosition * ((ShapeGrid) this.host).rowCount * ((ShapeGrid) this.host).columnCount) + i;
                if (index < ((ShapeGrid) this.host).options.size()) {
                    checkBox.setText(((IconShapeOption) ((ShapeGrid) this.host).options.get(index)).title);
                    // The listener is detached before setChecked, so restoring a recycled cell's
                    // state does not fire the change handler.
                    checkBox.setOnCheckedChangeListener(null);
                    if (((ShapeGrid) this.host).selectedOptions.contains((IconShapeOption) ((ShapeGrid) this.host).options.get(index))) {
                        checkBox.setChecked(true);
                    } else {
                        checkBox.setChecked(false);
                    }
                    if (((IconShapeOption) ((ShapeGrid) this.host).options.get(index)).drawableId > 0) {
                        Drawable drawable = CollectionUtil.getDrawable((Context) this.context, ((IconShapeOption) ((ShapeGrid) this.host).options.get(index)).drawableId);
                        // The icon is a square at 62% of the cell width, placed above the text;
                        // for example, 270 gives 167.
                        int iconSize = (int) (((float) layoutParams.width) * 0.62f);
                        drawable.setBounds(0, 0, iconSize, iconSize);
                        checkBox.setCompoundDrawables((Drawable) null, drawable, (Drawable) null, (Drawable) null);
                    } else {
                        checkBox.setCompoundDrawables((Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null);
                    }
                    checkBox.setTag((IconShapeOption) ((ShapeGrid) this.host).options.get(index));
                    SwitchCheckListener listener = new SwitchCheckListener(2, this);
                    checkBox.setOnCheckedChangeListener(listener);
                    return;
                }
                // Positions past the last option are cleared with the listener detached, so
                // recycled cells show nothing left over from earlier binds.
                checkBox.setText("");
                checkBox.setOnCheckedChangeListener(null);
                checkBox.setChecked(false);
                checkBox.setCompoundDrawables((Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null);
                checkBox.setTag(null);
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.mode) {
            case 0:
                viewGroup.getClass();
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_decoration_option, viewGroup, false);
                return new DecorationViewHolder(this, Objects.requireNonNull(inflate));
            default:
                // Mode 1 inflates through a binding and copies its check box onto the holder,
                // where onBindViewHolder reads it.
                ShapeItemBinding binding = (ShapeItemBinding) BindingInflater.inflate(LayoutInflater.from((Context) this.context), R.layout.icon_shape_edit_item, viewGroup, false);
                ShapeItemViewHolder holder = new ShapeItemViewHolder(binding.root);
                holder.checkBox = binding.checkBox;
                return holder;
        }
    }
}
