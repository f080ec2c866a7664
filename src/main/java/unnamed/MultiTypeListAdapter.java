/*
 * Serves three different lists through one RecyclerView adapter, chosen by the mode fixed at
 * construction. Mode 0 shows category rows from an AnchorData held in items, mode 1 shows
 * live-effect items with the selected key in payload, and any other mode shows RGB light presets
 * from payload with the selected name in items. The three untyped fields change meaning by mode,
 * so every method casts them under the same switch. Binding tags each clickable view with its
 * adapter position, and onClick reads that tag back to find the item, update the selection, redraw
 * and tell the listener.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tortadex.LiveEffectItem;
import com.tortadex.category.CategoryRecycleView;
import com.tortadex.rgbLight.RGBLightItem;
import com.tortadex.rgbLight.RGBLightSettingActivity;
import com.tortadex.wallpaper.WallpaperListActivity;
import com.model.x.launcher.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MultiTypeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
implements View.OnClickListener
{
    /**
     * Picks which of the three layouts, data shapes and click paths every method follows; it
     * cannot change after construction.
     */
    public final int mode;
    /**
     * Mode 0: an AnchorData; mode 1: the ArrayList of LiveEffectItem; other modes: the selected
     * preset name.
     */
    public Object items;
    /**
     * Cast on click to CategoryOwner, LiveEffectItemListener or MultiCallbackHolder by mode; a
     * null listener only skips the notification.
     */
    public Object listener;
    /**
     * Mode 0: a Context passed to Glide; mode 1: the selected effect key; other modes: the
     * ArrayList of RGBLightItem.
     */
    public Object payload;

    public MultiTypeListAdapter(BaseActivity2 params, ArrayList<LiveEffectItem> effectItems, String selectedItem)
    {
        super();
        this.mode = 1;
        this.payload = selectedItem;
        this.items = effectItems;
    }

    /**
     * Leaves items, payload and listener null, so the caller must set the fields its mode needs
     * before the adapter is attached, or getItemCount fails on the cast list.
     */
    public MultiTypeListAdapter(int mode)
    {
        super();
        this.mode = mode;
    }


    @Override
    public int getItemViewType(int pos)
    {
        // Only mode 0 has more than one row layout; its viewType values 1, 2, 4 and 8 are the ones
        // onCreateViewHolder handles.
        switch (mode)
        {
            case 0:
                return ((AnchorData) items).rows.get(pos)
                    .viewType;
            default:
                return super.getItemViewType(pos);
        }

    }

    @Override
    public final int getItemCount()
    {
        int size;
        switch (mode)
        {
            case 0:
                List<?> list = ((AnchorData) this.items).rows;
                size = list.size();
                break;
            case 1:
                List<?> list2 = (List<?>) items;
                size = list2.size();
                break;
            default:
                List<?> list3 = (List<?>) payload;
                size = list3.size();
                break;
        }
        return size;
    }


    @Override
    public void onClick(View view)
    {
        switch (mode)
        {
            case 0:
            {
                // The tag is the position set in onBindViewHolder, and only icon rows get both the
                // tag and this listener.
                Object tag = view.getTag();
                if(tag instanceof Integer) {
                    int intValue = (Integer) tag;
                    CategoryEntry entry = ((AnchorData) items).rows.get(intValue).entry;
                    final CategoryOwner listener = (CategoryOwner) this.listener;
                    if (listener != null)
                    {
                        String category = entry.categoryKey;
                        CategoryRecycleView cr = (CategoryRecycleView)listener.target;
                        ArrayList items = ((CategoryRecycleView)listener.target).wallpaperItemsByCategory.get(category);
                        // Looks for the first tag whose title matches the category key; if none
                        // matches, the key itself becomes the screen title, so "Nature" with no
                        // matching tag opens a list titled "Nature".
                        Iterator it = cr.categoryTags.iterator();
                        String tag2;
                    loop:
                        while(true) {
                            if (!it.hasNext()) {
                                tag2 = category;
                                break;
                            }
                            CategoryTag categoryTag = (CategoryTag)it.next();
                            if (TextUtils.equals(category, categoryTag.title)) {
                                String categoryName = categoryTag.title;
                                // A tag can only match with an empty title when the key is empty
                                // too; the fallback title is then used instead.
                                if (TextUtils.isEmpty(categoryName))
                                    tag2 = categoryTag.getFallbackTitle();
                                else tag2 = categoryName;
                                break loop;
                            }
                        }
                        // A category with no wallpaper list opens nothing.
                        if (items != null)
                        {
                            Context context = cr.getContext();
                            int p3 = WallpaperListActivity.sRequestCode;
                            Intent intent = new Intent(context, WallpaperListActivity.class);
                            intent.putExtra("extra_title", tag2);
                            intent.putParcelableArrayListExtra("extra_wallpaper_items", items);
                            context.startActivity(intent);
                        }
                    }
                }
                return;
            }
            case 1:
            {
                if(view.getId() == R.id.fl_item) {
                    int pos = (Integer) view.getTag();
                    LiveEffectItem effectItem = (LiveEffectItem)((ArrayList)this.items).get(pos);
                    // Tapping the item that is already selected does nothing, so there is no
                    // redraw and no callback.
                    if (TextUtils.equals(effectItem.getKey(), (String)this.payload)) {
                        return;
                    }
                    this.payload = effectItem.getKey();
                    // A full refresh redraws both the old and the new selection mark.
                    this.notifyDataSetChanged();
                    LiveEffectItemListener listener = (LiveEffectItemListener) this.listener;
                    if (listener == null) {
                        return;
                    }
                    listener.onItemSelected(effectItem);
                }
                return;
            }
            default:
            {
                if (view.getId() == R.id.item) {
                    int pos = (Integer) view.getTag();
                    // In this mode items holds the selected preset name, which onBindViewHolder
                    // compares to show the mark.
                    this.items = ((RGBLightItem)((ArrayList)this.payload).get(pos)).name;
                    this.notifyDataSetChanged();
                    MultiCallbackHolder listener = (MultiCallbackHolder) this.listener;
                    if (listener != null) {
                        RGBLightSettingActivity rgbListener = (RGBLightSettingActivity) listener.target;
                        // Uses the same position in the activity's presetItems, so that list has
                        // to be in the same order as the one in payload.
                        RGBLightItem item = rgbListener.presetItems.get(pos);
                        rgbListener.selectedName = item.name;
                        rgbListener.lightStyle = item.lightStyle;
                        rgbListener.color = item.color;
                        rgbListener.borderWidth = item.borderWidth;
                        rgbListener.speed = item.speed;
                        rgbListener.refreshPreview();
                        rgbListener.previewView.getRGBLight()
                                .setLightStyle(rgbListener.lightStyle);
                        // Maps speed to the bar: 0 gives 0, anything above 9000 gives 50,
                        // otherwise 100 - speed / 100 with integer division, so 3000 gives 70,
                        // 9000 gives 10 and 50 gives 100.
                        rgbListener.speedBar.setProgress(rgbListener.speed != 0 ?
                                (rgbListener.speed > 9000 ? 50 : 100 - rgbListener.speed / 100) : 0);
                        rgbListener.widthBar.setProgress(rgbListener.borderWidth);
                        rgbListener.previewView.getRGBLight().applyWidthAndColor(item.borderWidth, rgbListener.color);
                        // The seek bar controller keeps its own copy of the color, so it is
                        // updated and refreshed after the preset is applied.
                        rgbListener.seekBarController.color = rgbListener.color;
                        rgbListener.seekBarController.refresh();
                    }
                }
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        IconTitleViewHolder category;
        RecyclerView.ViewHolder holder = null;
        View view;
        switch (mode)
        {
            case 0:
            {
                // Type 1 inflates category_item, 2 inflates category_item2, 4 inflates a section
                // title and 8 inflates a divider; any other type leaves holder null.
                if(viewType != 1) {
                    if(viewType != 2) {
                        if(viewType != 4) {
                            if(viewType == 8) {
                                // Inflating with a null root drops the layout params declared on
                                // the XML root view.
                                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.divider_item, null);
                                holder = new DividerViewHolder(view);
                            }
                        } else {
                            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.catagory_title_item, null);
                            TitleViewHolder titleHolder = new TitleViewHolder(view);
                            titleHolder.title = (TextView) view.findViewById(R.id.title);
                            holder = titleHolder;
                        }
                    } else {
                        category = new IconTitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.category_item2, null));
                        holder = category;
                    }
                } else {
                    category = new IconTitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.category_item, null));
                    holder = category;
                }
                return holder;
            }
            case 1:
            {
                view = BatteryTextFormatter.inflate(parent, R.layout.libe_live_particle_item_vertical, parent, false);
                EffectViewHolder viewHolder = new EffectViewHolder(view);
                viewHolder.itemImage = (ImageView) view.findViewById(R.id.iv_item);
                viewHolder.selectMark = (ImageView) view.findViewById(R.id.iv_select);
                viewHolder.itemText = (TextView) view.findViewById(R.id.tv_item);
                viewHolder.itemFrame = view.findViewById(R.id.fl_item);
                // The click listener is set once here, while binding only refreshes the position
                // tag the handler reads.
                viewHolder.itemFrame.setOnClickListener(this);
                return viewHolder;
            }
            default:
            {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.marquee_prest_item, null);
                RgbViewHolder viewHolder2 = new RgbViewHolder(view);
                viewHolder2.selectMark = (ImageView) view.findViewById(R.id.iv_select);
                viewHolder2.itemImage = (ImageView) view.findViewById(R.id.iv_item);
                viewHolder2.itemContainer = view.findViewById(R.id.item);
                viewHolder2.itemText = (TextView) view.findViewById(R.id.tv_item);
                // As in mode 1, binding only updates the tag on this container.
                viewHolder2.itemContainer.setOnClickListener(this);
                return viewHolder2;
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder vh, int position)
    {
        switch (mode)
        {
            case 0:
            {
                CategoryRow row = ((AnchorData) items).rows.get(position);
                CategoryEntry categoryEntry = row.entry;
                if (vh instanceof IconTitleViewHolder)
                {
                    View view = vh.itemView;
                    // In this mode payload is cast to the Context that Glide loads the row icon
                    // with.
                    Glide.with((Context) payload).g()
                            .V(categoryEntry.iconUrl).P(((IconTitleViewHolder) vh).icon);
                    ((IconTitleViewHolder) vh).title.setText(categoryEntry.label);
                    // Clicks on the row find their CategoryRow through this position.
                    view.setTag(position);
                    view.setOnClickListener(this);
                }
                else if (vh instanceof TitleViewHolder)
                {
                    ((TitleViewHolder) vh).title.setText(categoryEntry.sectionTitle);
                }
                break;
            }
            case 1:
            {
                EffectViewHolder viewHolder = (EffectViewHolder) vh;
                viewHolder.itemImage.setImageResource(((LiveEffectItem) ((ArrayList) items).get(position)).iconRes);
                viewHolder.itemText.setText(((LiveEffectItem) ((ArrayList) items).get(position)).title);
                // The mark shows only on the item whose key equals the selected key in payload.
                if (TextUtils.equals((String) payload, ((LiveEffectItem) ((ArrayList) items).get(position)).getKey())) {
                    viewHolder.selectMark.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.selectMark.setVisibility(View.GONE);
                }
                // onClick reads this tag back to find the tapped effect.
                viewHolder.itemFrame.setTag(position);
                break;
            }
            default:
            {
                RgbViewHolder viewHolder = (RgbViewHolder) vh;
                viewHolder.itemContainer.setTag(position);
                viewHolder.itemImage.setImageResource(((RGBLightItem) ((ArrayList) payload).get(position)).iconRes);
                viewHolder.itemText.setText(((RGBLightItem) ((ArrayList) payload).get(position)).title);
                // The mark shows only on the preset whose name equals the selected name held in
                // items.
                if (TextUtils.equals((String) items, ((RGBLightItem) ((ArrayList) payload).get(position)).name)) {
                    viewHolder.selectMark.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.selectMark.setVisibility(View.GONE);
                }
                break;
            }
        }
    }
}
