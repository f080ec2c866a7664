/*
 * Serves a RecyclerView in one of two modes fixed by the constructor. Mode 0 lists frame
 * thumbnails for FrameEditActivity: first the entries of an items list, then the activity's picked
 * frame beans. Mode 1 shows one page of icon mask options from an IconMaskPanel. The item count,
 * bind and create-holder overrides each switch on mode and cast the untyped fields context, extra
 * and data to the types that mode stored. spanCount is shared in two ways: in mode 0 it chooses
 * the cell size, and in mode 1 it is the page index that offsets every option lookup.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.customization.model.mask.IconMaskOption;
import com.model.x.launcher.R;
import com.dalnorio.lib.framewidget.FrameEditActivity;
import com.dalnorio.lib.framewidget.FrameWidgetBean;

import java.util.ArrayList;
import java.util.HashMap;

public final class FrameSelectionAdapter extends androidx.recyclerview.widget.g {
    // 0: frame list, 1: icon mask page
    public final int mode;
    public final Context context;
    public final Object extra;
    public final Object data;
    /**
     * In mode 0 this is only 2 or 8 and picks the cell size. In mode 1 it starts at 0 and is
     * multiplied by rows*columns to skip earlier pages.
     */
    public int spanCount;

    /**
     * Attaches itself to the view and sets the layout manager, so the caller only needs to
     * construct it.
     */
    public FrameSelectionAdapter(FrameEditActivity activity, RecyclerView view, FrameEditActivity owner, ArrayList items) {
        this.mode = 0;
        this.context = activity;
        this.extra = owner;
        this.data = items;
        this.spanCount = 1;
        // Parses what is left of defaultFrameName once "Frame" is replaced. For example, "Frame20"
        // gives 20, which is above 16, so the grid gets 2 columns and wide cells. "Frame5" gives 3
        // columns and square cells. A remainder that is not an integer makes parseInt throw
        // NumberFormatException.
        if(Integer.parseInt(StringUtils.replace(activity.defaultFrameName, "Frame", "")) > 16) {
            this.spanCount = 2;
            view.setLayoutManager(new GridLayoutManager(2, GridLayoutManager.VERTICAL, false));
        } else {
            this.spanCount = 8;
            view.setLayoutManager(new GridLayoutManager(3, GridLayoutManager.VERTICAL, false));
        }

        view.setAdapter(this);
        view.l(new RecyclerViewListener(0, this));
    }

    /**
     * Data holds the page and extra holds the screen metrics. This constructor sets no layout
     * manager and does not attach the adapter to any view.
     */
    public FrameSelectionAdapter(IconMaskPanel page, Context context, DisplayMetrics extra) {
        this.mode = 1;
        this.data = page;
        this.spanCount = 0;
        this.context = context;
        this.extra = extra;
    }

    @Override
    public final int b() {
        int mode = this.mode;
        switch(mode) {
            case 0:
                int size = ((ArrayList)this.data).size();
                // The items list fills the first positions and the picked beans follow it,
                // matching the index split in the bind method.
                return ((FrameEditActivity)this.context).pickedPaths.size() + size;
            default:
                IconMaskPanel page = (IconMaskPanel)this.data;
                int rows = page.rows;
                int columns = page.columns;
                // Shows a full page or whatever remains after skipping spanCount pages. Example:
                // with rows 2, columns 4, 20 options and spanCount 2, the count is min(8, 20-16) =
                // 4.
                return Math.min(rows * columns, page.options.size() - rows * columns * this.spanCount);
        }
    }

    @Override
    public final void i(androidx.recyclerview.widget.o stickerHolder, int i) {
        int mode = this.mode;
        Context context = this.context;
        Object extra = this.extra;
        Object data = this.data;
        switch(mode) {
            case 0:
                FrameItemHolder holder = (FrameItemHolder)stickerHolder;
                FrameEditActivity activity = (FrameEditActivity)context;
                ArrayList items = (ArrayList)data;
                SelectItemBinding inner = holder.binding;
                View root = inner.root;
                ImageView ivSelect = inner.ivSelect;
                ImageView ivIcon = inner.ivIcon;
                ViewGroup.LayoutParams localLayoutParams = root.getLayoutParams();
                // Example on a 1080-pixel-wide screen: spanCount 2 gives cells of 453x226,
                // spanCount 8 gives 291x291, and any other value gives a 32dp square.
                if(this.spanCount == 2) {
                    int v = (int)(Resources.getSystem().getDisplayMetrics().widthPixels * 0.42f);
                    localLayoutParams.width = v;
                    localLayoutParams.height = v / 2;
                }else if(this.spanCount == 8){
                    int v = (int)(Resources.getSystem().getDisplayMetrics().widthPixels * 0.26999998f);
                    localLayoutParams.width = v;
                    localLayoutParams.height = (int)(Resources.getSystem().getDisplayMetrics().widthPixels * 0.26999998f);
                }else {
                    int v = (int)(32f * Resources.getSystem().getDisplayMetrics().density);
                    localLayoutParams.width = v;
                    localLayoutParams.height = v;
                }
                // Holders are reused, so the marker is cleared first. Only the bean that is
                // currently chosen turns it back on below.
                ivSelect.setVisibility(View.GONE);
                if(i < items.size()) {
                    // Positions inside the items list are drawable resource ids. A non-numeric
                    // entry sets no image, so ivIcon keeps whatever it showed before.
                    if(items.get(i) instanceof Integer || items.get(i) instanceof Long) {
                        ivIcon.setImageResource((Integer)items.get(i));
                    }
                }else {
                    // Positions past the list index into pickedPaths after subtracting
                    // items.size(). For example, with 5 items, position 7 reads pickedPaths[2].
                    FrameWidgetBean bean = (FrameWidgetBean) activity.pickedPaths.get(i - items.size());
                    AppLogger.INSTANCE.tag("ThemeSectionView");
                    bean.getFrame_preview();
                    bean.getFrame_name();
                    AnimatorPair.touch();
                    HashMap map = AppIconCache.bitmapCache;
                    FrameEditActivity owner = (FrameEditActivity)extra;
                    PreviewLoader.loadPreview(owner, ivIcon, bean.getFrame_name(), bean.getFrame_preview(), 16);
                    // The check uses reference equality, so only the same bean object gets the
                    // selection marker.
                    if(bean == activity.getFrameWidgetBean()) {
                        ivSelect.setVisibility(View.VISIBLE);
                    } else {
                        ivSelect.setVisibility(View.GONE);
                    }
                }

                ivIcon.setOnClickListener(new FrameClickListener(activity, i, this));
                return;
            default:
                IconMaskHolder maskHolder = (IconMaskHolder)stickerHolder;
                DisplayMetrics metrics = (DisplayMetrics)extra;
                IconMaskPanel page = (IconMaskPanel)data;
                // The integer division by 4 happens before scaling. Example: width 1080 with 20
                // padding on each side gives 1040/4 = 260, and 260*0.73 = 189.8, which truncates
                // to 189.
                int itemSize = (int)((metrics.widthPixels - page.container.getPaddingLeft() - page.container.getPaddingRight()) / 4 * 0.73F);
                ViewGroup.LayoutParams layoutParams = maskHolder.a.getLayoutParams();
                layoutParams.width = itemSize;
                layoutParams.height = itemSize;
                // Uses the same page offset as the count method, so position i maps to option
                // offset+i.
                int offset = this.spanCount * page.rows * page.columns;
                IconMaskOption option = (IconMaskOption)(page.options.get(offset + i));
                ImageView icon = maskHolder.icon;
                // Both branches set the selected state, because a recycled view may still carry
                // the selection from another option.
                if(page.selectedOptions.contains(option))
                    icon.setSelected(true);
                else
                    icon.setSelected(false);

                int drawableId = option.drawableId;
                // Options with no positive drawable id keep the previous image. The tint is
                // applied only when the size-mode flag is false and the mask is not named "none".
                if(drawableId > 0) {
                    icon.setImageDrawable(context.getDrawable(drawableId));
                    if(!context.getResources().getBoolean(R.bool.icon_mask_size_mode))
                        if(!"none".equals(option.iconMaskName))
                            icon.setColorFilter(-1973791);
                }

                // The first position on every page loses its background drawable.
                if(i == 0)
                    icon.setBackgroundDrawable(null);

                // The option is stored as the view's tag and is also handed to the click listener.
                icon.setTag(option);
                icon.setOnClickListener(new ClickListener(3, this, option));
                return;
        }
    }

    @Override
    public final androidx.recyclerview.widget.o k(ViewGroup viewGroup, int i) {
        androidx.recyclerview.widget.o holder;
        switch(this.mode) {
            case 0:
                LayoutInflater inflater = LayoutInflater.from(((FrameEditActivity)this.context).getBaseContext());
                SelectItemBinding bind = BindingInflater.inflate(inflater, R.layout.edit_widget_theme_item, viewGroup, false);
                holder = new FrameItemHolder(bind.root);
                ((FrameItemHolder)holder).binding = bind;
                return holder;
            default:
                IconMaskLayoutItemBinding maskBinding = (IconMaskLayoutItemBinding)BindingInflater.inflate(LayoutInflater.from(this.context), R.layout.icon_mask_layout_item, viewGroup, false);
                holder = new IconMaskHolder(maskBinding.root);
                ((IconMaskHolder)holder).icon = maskBinding.icon;
                return holder;
        }

    }
}
