/*
 * RecyclerView adapter that shows preview images for a list of style items, one image per grid
 * cell. Binding sizes each image from the screen width and spacing, shortens it for narrow span
 * types, loads the preview and tints the background from a fixed colour cycle. It then attaches a
 * click handler that carries the position. The RecyclerView stored on attach supplies the context
 * for loading, so binding relies on attachment happening first.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.midelor.freestyle.bean.FreeStyleItemBean;
import com.model.x.launcher.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.WeakHashMap;

public final class FreeStyleAdapter extends RecyclerView.Adapter {
    public ItemClickCallback clickListener;
    public final ArrayList items;
    public RecyclerView recyclerView;
    public final GridSpan spanType;
    public final int spacing;
    public int selectedIndex = -1;
    public int sizeDp = 58;
    /**
     * Background tints are picked by position modulo the array length, so position 8 uses index 1.
     */
    public final int[] colors = {-9859, -3473485, -1331, -17734, -5383962, -793173, -5383962};

    public FreeStyleAdapter(int i, ArrayList arrayList, GridSpan themeGridSpan) {
        this.spacing = i;
        this.items = arrayList;
        this.spanType = themeGridSpan;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        View view = ((IconViewHolder4) holder).icon;
        DisplayMetrics displayMetrics = view.getResources().getDisplayMetrics();
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Two cells with three gaps fill the screen width, e.g. width 1080 and spacing 20 give
        // (1080 - 60) / 2 = 510 pixels per side.
        int i2 = (displayMetrics.widthPixels - (this.spacing * 3)) / 2;
        layoutParams.width = i2;
        layoutParams.height = i2;
        GridSpan themeGridSpan = this.spanType;
        int spanCount = themeGridSpan.spanCount;
        // Span counts 1 and 2 get half-height cells, so the 510 example becomes 510 by 255.
        if (spanCount == 2 || spanCount == 1) {
            layoutParams.height = i2 / 2;
        }
        view.setLayoutParams(layoutParams);
        ArrayList arrayList = this.items;
        // Positions past the list end keep their sizing, tint and click handler but load no
        // preview.
        if (i < arrayList.size()) {
            FreeStyleItemBean freeStyleItemBean = (FreeStyleItemBean) arrayList.get(i);
            HashMap bitmapCache = AppIconCache.bitmapCache;
            PreviewLoader.loadPreview(this.recyclerView.getContext(), view, freeStyleItemBean.getPreview_name(), ((FreeStyleItemBean) arrayList.get(i)).getPreview_url(), 0);
        }
        // The 4x1 span keeps its untinted background.
        if (themeGridSpan != GridSpan.SPAN_4x1) {
            int[] iArr = this.colors;
            ColorStateList valueOf = ColorStateList.valueOf(iArr[i % iArr.length]);
            WeakHashMap weakHashMap = lz7.a;
            ViewCompatHelper.applyBackgroundTint(view, valueOf);
        }
        view.setOnClickListener(new PositionClickHandler(this, i, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = InflateUtils.inflate(viewGroup, R.layout.item_img_list_view, viewGroup, false);
        IconViewHolder4 iconViewHolder4 = new IconViewHolder4(inflate);
        iconViewHolder4.icon = (ImageView) inflate.findViewById(R.id.item_view_show_img);
        return iconViewHolder4;
    }
}
