/*
 * Adapter showing one page of icon shape options from a shared picker state. Each page holds
 * rowCount × columnCount shapes and the columns field selects the page, so a bound position maps
 * to shape index columns·rows·cols + pos. Binding sizes each cell from the screen width, marks the
 * picker's selected index, loads the shape icon with fallbacks and installs a
 * ShapeCheckedListener. The picker state owns the shape list and the selection, and this adapter
 * writes checkedButton back to it.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.android.customization.model.shape.IconShapeOption;
import com.model.x.launcher.R;

import java.util.ArrayList;

public final class IconShapeAdapter extends androidx.recyclerview.widget.g {
    
    /**
     * Page number rather than a column count: this page starts at columns × rowCount × columnCount
     * in the shape list.
     */
    public int columns;
    public final FragmentHost pickerState;

    public IconShapeAdapter(FragmentHost pickerState) {
        this.pickerState = pickerState;
    }

    @Override
    public final int b() {
        FragmentHost pickerState=this.pickerState;
        int rows = pickerState.rowCount;
        int cols = pickerState.columnCount;
        // Returns a full page or whatever remains. With 2 rows, 4 columns, 13 shapes and page 1,
        // min(8, 13 − 8) gives 5.
        return Math.min(rows * cols, pickerState.shapes.size() - rows * cols * this.columns);
    }

    @Override
    public final void i(androidx.recyclerview.widget.o holder, int pos) {
        ShapeItemViewHolder holder2 = (ShapeItemViewHolder)holder;
        View view =holder2.a;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        FragmentHost pickerState=this.pickerState;
        DisplayMetrics displayMetrics=pickerState.displayMetrics;

        // displayMetrics must be set before binding; the throw null makes sure binding stops here
        // even if the helper returns.
        if (displayMetrics == null) {
                ColorUtils.throwUninitialized("dm");
                throw null;
        }

        // Cell width is 90% of the screen width split over four cells, and the height is 10% more.
        // At 1080 px wide this gives 243 by 267.
        params.width = (int)(displayMetrics.widthPixels * 0.9/4);
        params.height = (int)((params.width ) * 1.1f);

        view.setLayoutParams(params);

        int vs = this.columns * pickerState.rowCount * pickerState.columnCount + pos;
        AppCompatRadioButton textView = holder2.binding.widgetViews;
        ArrayList shapes = pickerState.shapes;

        textView.setText(((IconShapeOption)shapes.get(vs)).title);
        
        // The old listener is removed first, so setChecked on a recycled view does not fire it for
        // the previous shape.
        textView.setOnCheckedChangeListener(null);
        textView.setChecked(vs == pickerState.selectedIndex);
        if (vs == pickerState.selectedIndex) {
                // The picker keeps a handle on the checked button, and it is set only when this
                // cell holds the selected shape.
                pickerState.checkedButton = textView;
        }

        // Icon sources are tried in order: the option's drawable, then its drawableId if positive,
        // then the launcher icon.
        Drawable sd = ((IconShapeOption)shapes.get(vs)).icon;
        if (sd == null && ((IconShapeOption)shapes.get(vs)).drawableId > 0) {
                Context context = pickerState.getContext();
                context.getClass();
                sd = CollectionUtil.getDrawable(context, ((IconShapeOption)shapes.get(vs)).drawableId);
        }

        if (sd == null) {
                sd = pickerState.getResources().getDrawable(R.drawable.ic_launcher);
        }

        // The icon edge is 45% of the cell width, for example 109 px in a 243 px cell.
        int dimens = (int)(params.width  * 0.45);
        sd.getClass();
        sd.setBounds(0, 0, dimens, dimens);
        textView.setCompoundDrawables(null, sd, null, null);
        // The tag carries the IconShapeOption itself.
        textView.setTag(shapes.get(vs));
        
        // vs − pos is this page's first shape index, and it is passed along with the position
        // within the page.
        textView.setOnCheckedChangeListener(new ShapeCheckedListener(this, pickerState, vs-pos, pos));
    }

    @Override
    public final androidx.recyclerview.widget.o k(ViewGroup parent, int viewType) {
        parent.getClass();
        // Each cell inflates icon_shape_item with the picker's activity and keeps the typed
        // binding on the holder, which binding later reads for its radio button.
        LazyViewAttacher binding = BindingInflater.inflate(LayoutInflater.from(this.pickerState.getActivity()), R.layout.icon_shape_item, parent, false);
        binding.getClass();
        IconShapeItemBinding itemBinding = (IconShapeItemBinding)binding;
        
        ShapeItemViewHolder viewHolder = new ShapeItemViewHolder(itemBinding.root);
        viewHolder.binding = itemBinding;
        return viewHolder;
    }
}
