/*
 * Serves eight unrelated lists from one RecyclerView adapter. The type code given at construction
 * picks the host object, and every callback switches on that code to read the host's list and
 * build or fill the matching holder. The hosts are an icon edit fragment, search cards, an app
 * picker, three folder background pages, icon pack pages, calendar schedule rows, sidebar items
 * and a wallpaper wall. For each type, onCreateViewHolder and onBindViewHolder must agree on the
 * holder class, because binding casts the holder it receives. The host must match the type for the
 * same reason.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.customization.model.color.PageGridLayoutManager;
import com.android.wallpaper.widget.PageIndicator;
import com.bumptech.glide.Glide;
import com.example.search.CardManager;
import com.google.android.material.imageview.ShapeableImageView;
import com.welrovan.select.activities.ChoseAppsActivity;
import com.midelor.compat.ComponentKey;
import com.midelor.compat.UserHandleCompat;
import com.midelor.wallpaperwall.WallpaperWallGuideActivity;
import com.model.x.launcher.R;
import com.jallevia.launcher.folder.FolderSuperConfigActivity;
import com.jallevia.launcher.folder.SuperFolderBgItem;
import com.jallevia.slidingmenu.custom.SidebarEditActivity;

import java.util.ArrayList;
import java.util.List;

public final class ConfigListAdapter extends RecyclerView.Adapter {
    /**
     * Selects which list is served: 0 to 6 as in the switches, and any other value the wallpaper
     * wall.
     */
    public final int type;
    /**
     * Source of the list and its settings. It is cast to the class the type requires at every use,
     * so a mismatch fails on the first callback.
     */
    public final Object host;

    /**
     * Sets type 3, the three-page folder background picker, with activity as the host.
     */
    public ConfigListAdapter(FolderSuperConfigActivity activity, FolderSuperConfigActivity parent) {
        this.type = 3;
        this.host = activity;
    }

    /**
     * The row count comes from the host's list for most types; type 3 is a fixed count, and the
     * wallpaper wall adds one cell.
     */
    @Override
    public final int getItemCount() {
        switch (this.type) {
            case 0: {
                return ((IconEditFragment) this.host).items.size();
            }
            case 1: {
                return ((CardManager) this.host).cards.size();
            }
            case 2: {
                ArrayList appEntries = ((ChoseAppsActivity) this.host).appEntries;
                // A null app list counts as zero rows rather than throwing.
                return appEntries != null ? appEntries.size() : 0;
            }
            case 3: {
                // Folder backgrounds always show as exactly three pages, however many backgrounds
                // there are; each page binds its own grid in onBindViewHolder.
                return 3;
            }
            case 4: {
                return ((IconPackSectionCtrl) this.host).packNames.size();
            }
            case 5: {
                // The size is read while holding the list's monitor, which matches any code that
                // changes scheduleItems under the same lock.
                synchronized (((CalendarWidget2) this.host).scheduleItems) {
                    return ((CalendarWidget2) this.host).scheduleItems.size();
                }
            }
            case 6: {
                return ((SidebarEditActivity) this.host).unselectedItems.size();
            }
            // Three saved wallpapers give four cells: position 0 is the add tile, and positions 1
            // to 3 map to wallpapers 0 to 2.
            default: {
                // One extra leading cell for the "add" tile.
                return ((WallpaperWallGuideActivity) this.host).wallpapers.size() + 1;
            }
        }
    }

    @Override
    public long getItemId(int pos) {
        switch (this.type) {
            // App rows use their position as their id; other types return the superclass value,
            // RecyclerView.NO_ID.
            case 2: {
                return pos;
            }
            default: {
                return super.getItemId(pos);
            }
        }
    }

    @Override
    public int getItemViewType(int pos) {
        switch (this.type) {
            // Icon pack pages report their layout resource as the view type; other types use the
            // default of 0.
            case 4: {
                return R.layout.icon_pack_pages_view;
            }
            default: {
                return super.getItemViewType(pos);
            }
        }
    }

    /**
     * Fills the holder at position from the host's list; every branch casts the holder to the
     * class created for the same type.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (this.type) {
            case 0: {
                // Label and icon come from the fragment's item at this position, and the click
                // listener is given the fragment and the position.
                IconEditHolder iconEditHolder = (IconEditHolder) viewHolder;
                IconEditItemBinding iconEditItemBinding = iconEditHolder.binding;
                TextView titleView = iconEditItemBinding.title;
                IconEditFragment fragment = (IconEditFragment) this.host;
                ArrayList items = fragment.items;
                titleView.setText(((IconEditItem) items.get(position)).label);
                iconEditItemBinding.icon.setImageResource(((IconEditItem) items.get(position)).iconRes);
                iconEditHolder.itemView.setOnClickListener(new IconEditClickListener(fragment, position, 0));
                return;
            }
            case 1: {
                CardItemHolder cardItemHolder = (CardItemHolder) viewHolder;
                ResultItem resultItem = (ResultItem) ((CardManager) this.host).cards.get(position);
                TextView titleView = cardItemHolder.title;
                titleView.setText(resultItem.title);
                // A checked card shows the display icon with darker grey text; an unchecked one
                // shows the hide icon with lighter grey text.
                boolean visible = resultItem.checked;
                ImageView toggleView = cardItemHolder.toggle;
                if (visible) {
                    toggleView.setImageResource(R.drawable.item_display);
                    titleView.setTextColor(Color.parseColor("#ff666666"));
                } else {
                    toggleView.setImageResource(R.drawable.item_hide);
                    titleView.setTextColor(Color.parseColor("#ffcccccc"));
                }
                // The toggle listener is built with this adapter, the card item and the holder of
                // the row just bound.
                toggleView.setOnClickListener(new DialogButtonListener(this, resultItem, cardItemHolder, 2));
                return;
            }
            case 2: {
                ItemViewHolder5 itemViewHolder5 = (ItemViewHolder5) viewHolder;
                ChoseAppsActivity choseAppsActivity = (ChoseAppsActivity) this.host;
                AppEntry2 appEntry2 = choseAppsActivity.appEntries.get(position);
                AppListItemBinding itemBinding = itemViewHolder5.itemBinding;
                itemBinding.label.setText(appEntry2.label);
                itemBinding.icon.setImageBitmap((Bitmap) appEntry2.icon);
                ComponentName componentName = appEntry2.componentName;
                // The checkbox is checked when the activity's selected keys contain the key built
                // from this entry's component and user; the click listener receives that same key.
                UserHandleCompat user = UserHandleCompat.fromUser(appEntry2.user);
                ComponentKey componentKey = new ComponentKey(componentName, user);
                itemBinding.checkBox.setChecked(choseAppsActivity.selectedKeys.contains(componentKey));
                itemViewHolder5.itemView.setOnClickListener(new ClickActionListener4(this, itemViewHolder5, componentKey, 0));
                return;
            }
            case 3: {
                RecyclerView recyclerView = ((RecyclerHolder) viewHolder).recyclerView;
                // Each bind builds a new list and a new FolderConfigAdapter for this page's grid.
                ArrayList backgroundData = new ArrayList<>();
                FolderSuperConfigActivity activity = (FolderSuperConfigActivity) this.host;
                int backgroundType = activity.backgroundItemType;
                ArrayList backgrounds = activity.backgrounds;
                FolderConfigAdapter folderConfigAdapter = new FolderConfigAdapter(activity, backgroundData);
                // Positions 0, 1 and 2 fill the list the same way, with one FolderBgItem per saved
                // background, each tagged with the activity's background type; any other position
                // leaves the list empty.
                if (position != 0) {
                    if (position != 1) {
                        if (position == 2) {
                            for (SuperFolderBgItem item : (ArrayList<SuperFolderBgItem>) backgrounds) {
                                FolderBgOption folderBgItem = new FolderBgItem(item);
                                folderBgItem.type = backgroundType;
                                backgroundData.add(folderBgItem);
                            }
                        }
                    } else {
                        for (SuperFolderBgItem item : (ArrayList<SuperFolderBgItem>) backgrounds) {
                            FolderBgOption folderBgItem = new FolderBgItem(item);
                            folderBgItem.type = backgroundType;
                            backgroundData.add(folderBgItem);
                        }
                    }
                } else {
                    for (SuperFolderBgItem item : (ArrayList<SuperFolderBgItem>) backgrounds) {
                        FolderBgOption folderBgItem = new FolderBgItem(item);
                        folderBgItem.type = backgroundType;
                        backgroundData.add(folderBgItem);
                    }
                }
                // A new grid layout manager is set, and its K field gets a FolderSpanSizeLookup
                // over the same item list.
                recyclerView.setAdapter(folderConfigAdapter);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(4, GridLayoutManager.VERTICAL, false);
                recyclerView.setLayoutManager(gridLayoutManager);
                gridLayoutManager.K = new FolderSpanSizeLookup(activity, backgroundData);
                // Old scroll listeners are cleared first, so a recycled page view does not keep
                // the listener from an earlier bind alongside the new one passed to l.
                recyclerView.clearOnScrollListeners();
                recyclerView.l(new FolderScrollListener(folderConfigAdapter, activity, backgroundData));
                return;
            }
            case 4: {
                IconPackHolder holder = (IconPackHolder) viewHolder;
                IconPackSectionCtrl adapter = (IconPackSectionCtrl) this.host;
                // Each page is one icon pack, found by name in packNames and then looked up in
                // packOptions.
                String packName = (String) adapter.packNames.get(position);
                List packIconItems = (List) adapter.packOptions.get(packName);
                // A pack with no icon list clears the recycled page view and hides its
                // indicator.
                if (packIconItems != null) {
                    RecyclerView recyclerView = holder.pagesView;
                    PageIndicator pageIndicator = holder.indicator;
                    Context context = adapter.context;
                    // The grid adapter gets the pack's icons and the shared listener, and, when an
                    // extra item is set, that item is appended after the icons.
                    IconGridAdapter iconGridAdapter = new IconGridAdapter(recyclerView, packIconItems, false);
                    iconGridAdapter.setListener(adapter.listener);
                    if (adapter.extraItem != null) {
                        ArrayList extraItems = new ArrayList<>();
                        extraItems.add(adapter.extraItem);
                        iconGridAdapter.addItems(extraItems);
                    }
                    IconPageListener iconPageListener = new IconPageListener(adapter, iconGridAdapter, 1);
                    iconGridAdapter.listeners.add(iconPageListener);
                    PageGridLayoutManager pageGridLayoutManager = new PageGridLayoutManager(2, 4);
                    recyclerView.setLayoutManager(pageGridLayoutManager);
                    // A snap helper is attached only while the view has no fling listener, so
                    // rebinding a recycled page view does not attach a second one.
                    if (recyclerView.getOnFlingListener() == null) {
                        new PageSnapHelper().attachToRecyclerView(recyclerView);
                    }
                    // Side padding: the width left over by four tiles, spread over five gaps and halved.
                    int padding = (context.getResources().getDisplayMetrics().widthPixels - (int) (context.getResources()
                            .getDimension(R.dimen.wallpaper_section_horizontal_padding) * 2.0F)
                            - (int) context.getResources().getDimension(R.dimen.option_tile_width) * 4) / 5 / 2;
                    // Worked example with a 1080 px screen, 40 px section padding and 200 px
                    // tiles: 1080 - 80 - 800 = 200, divided by 5 is 40, halved is 20 px on each
                    // side. Integer division truncates at each step.
                    recyclerView.setPadding(padding, 0, padding, 0);
                    // Each page holds eight icons: 17 icons give ceil(2.125) = 3 pages. The
                    // indicator is made visible only when there is more than one page.
                    int pageCount = (int) Math.ceil(packIconItems.size() / 8.0F);
                    pageIndicator.setNumPages(pageCount);
                    if (pageCount > 1) {
                        pageIndicator.setVisibility(View.VISIBLE);
                    }
                    // The IconLayer, stored in the layout manager's G field, carries this pack's
                    // adapter position, its indicator and the section controller.
                    IconLayer iconLayer = new IconLayer();
                    iconLayer.pageIndex = position;
                    iconLayer.indicator = pageIndicator;
                    iconLayer.pack = adapter;
                    pageGridLayoutManager.G = iconLayer;
                } else {
                    holder.pagesView.setAdapter(null);
                    holder.indicator.setVisibility(View.GONE);
                }
                return;
            }
            case 5: {
                ScheduleHolder holder = (ScheduleHolder) viewHolder;
                View itemView = holder.itemView;
                View container = holder.container;
                ImageView colorView = holder.colorView;
                TextView durationView = holder.durationView;
                ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
                CalendarWidget2 calendarWidget = (CalendarWidget2) this.host;
                // Every row takes the widget's weekRowHeight, and the widget itself handles taps.
                layoutParams.height = calendarWidget.weekRowHeight;
                itemView.setLayoutParams(layoutParams);
                itemView.setOnClickListener(calendarWidget);
                ScheduleItem scheduleItem = (ScheduleItem) calendarWidget.scheduleItems.get(position);
                TextView titleView = holder.titleView;
                String title = scheduleItem.title;
                String subtitle = scheduleItem.subtitle;
                titleView.setText(title);
                // The no-events placeholder title keeps the default typeface; real event titles
                // use the calendar typeface.
                if (TextUtils.equals(calendarWidget.getResources().getString(R.string.calendar_no_events_today), scheduleItem.title)) {
                    titleView.setTypeface(null);
                } else {
                    titleView.setTypeface(calendarWidget.calendarTypeface);
                }
                // A null or empty subtitle hides the duration line.
                if (TextUtils.isEmpty(subtitle)) {
                    durationView.setVisibility(View.GONE);
                } else {
                    durationView.setVisibility(View.VISIBLE);
                    durationView.setText(subtitle);
                }
                int color = scheduleItem.color;
                // A colour of 0 means no swatch: the swatch is hidden and the text container loses
                // its left margin. Any other colour tints the swatch and indents the container by
                // widget_row_padding. The container may be absent from the layout, hence the null
                // checks.
                if (color == 0) {
                    colorView.setVisibility(View.GONE);
                    if (container != null) {
                        ((ViewGroup.MarginLayoutParams) container.getLayoutParams()).leftMargin = 0;
                    }
                } else {
                    colorView.setColorFilter(color);
                    colorView.setVisibility(View.VISIBLE);
                    if (container != null) {
                        ((ViewGroup.MarginLayoutParams) container.getLayoutParams()).leftMargin = (int) calendarWidget.getResources()
                                .getDimension(R.dimen.widget_row_padding);
                    }
                }
                return;
            }
            case 6: {
                ControlMoreHolder holder = (ControlMoreHolder) viewHolder;
                View operationView = holder.operationView;
                ImageView imageView = holder.pictureView;
                TextView textView2 = holder.titleView;
                SidebarEditActivity activity = (SidebarEditActivity) this.host;
                boolean darkTheme = activity.darkTheme;
                ArrayList list = activity.unselectedItems;
                // The dark theme switches the row background and makes the title white.
                if (darkTheme) {
                    holder.contentView.setBackgroundColor(-15263977);
                    textView2.setTextColor(Color.WHITE);
                }
                // The stored key picks the title and icon; weather_os14 and weather share one
                // entry, and an unknown key shows an empty title and no image.
                switch ((String) list.get(position)) {
                    case "wallpaper": {
                        textView2.setText(R.string.desktop_wallpaper);
                        imageView.setImageResource(R.drawable.desktop_wallpaper);
                        break;
                    }
                    case "theme": {
                        textView2.setText(R.string.theme);
                        imageView.setImageResource(R.drawable.desktop_theme);
                        break;
                    }
                    case "weather_os14":
                    case "weather": {
                        textView2.setText(R.string.weather_widget);
                        imageView.setImageResource(R.drawable.weather_icon);
                        break;
                    }
                    case "recent": {
                        textView2.setText(R.string.recent_apps);
                        imageView.setImageResource(R.drawable.side_bar_recent);
                        break;
                    }
                    case "calendar": {
                        textView2.setText(R.string.os_calendar);
                        imageView.setImageResource(R.drawable.ios_theme_calendar);
                        break;
                    }
                    case "clock": {
                        textView2.setText(R.string.analog_clock_widget);
                        imageView.setImageResource(R.drawable.ios_theme_clock);
                        break;
                    }
                    default: {
                        textView2.setText("");
                        imageView.setImageDrawable(null);
                    }
                }
                // The item key is kept as the operation view's tag, next to a listener built with
                // this adapter and the holder.
                operationView.setTag(list.get(position));
                operationView.setOnClickListener(new ActionClickListener2(4, this, holder));
                return;
            }
            default: {
                WallpaperPreviewHolder holder = (WallpaperPreviewHolder) viewHolder;
                WallpaperPreviewBinding binding = holder.binding;
                if (position == 0) {
                    binding.actionView.setVisibility(View.GONE);
                    ShapeableImageView imageView = binding.imageView;
                    // Clearing with Glide cancels any load still pending for this recycled image
                    // view, so a wallpaper that finishes late cannot replace the add icon.
                    Glide.with(imageView).clear(imageView);
                    imageView.setImageResource(R.drawable.wallpaper_wall_icon_add);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    imageView.setOnClickListener(new AdapterClickListener(26, this));
                } else {
                    binding.actionView.setVisibility(View.VISIBLE);
                    ImageView imageView = binding.imageView;
                    imageView.setOnClickListener(null);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    // Positions are shifted by one for the add tile, so position 1 shows
                    // wallpapers entry 0. The image's own click listener was removed above because
                    // only the add tile uses it.
                    String wallpaper = ((WallpaperWallGuideActivity) this.host).wallpapers.get(position - 1);
                    Glide.with(imageView).load(wallpaper).into(imageView);
                    binding.actionView.setOnClickListener(new ItemActionListener(this, wallpaper, holder, 5));
                }
                return;
            }
        }
    }

    /**
     * Inflates the holder for this adapter's type and ignores viewType; each holder class here
     * must match the cast made for the same type in onBindViewHolder.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.type) {
            case 0: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                IconEditItemBinding binding = (IconEditItemBinding) BindingInflater.inflate(inflater, R.layout.lib_icon_edit_item_layout, parent, false);
                return new IconEditHolder(binding);
            }
            case 1: {
                View view = InflateUtils.inflate(parent, R.layout.card_manager_item, parent, false);
                CardItemHolder holder = new CardItemHolder(view);
                // Card rows keep references to the title and toggle views for binding.
                holder.title = (TextView) view.findViewById(R.id.tv);
                holder.toggle = (ImageView) view.findViewById(R.id.search_item_sign);
                ImageView settingView = (ImageView) view.findViewById(R.id.search_config_setting);
                return holder;
            }
            case 2: {
                // App rows inflate with the picker activity's inflater, and the holder keeps the
                // resulting binding.
                AppListItemBinding binding = (AppListItemBinding) BindingInflater.inflate(LayoutInflater.from((ChoseAppsActivity) this.host),
                        R.layout.lib_applist_item_layout, parent, false);
                View root = binding.root;
                ItemViewHolder5 holder = new ItemViewHolder5(root);
                holder.itemBinding = binding;
                return holder;
            }
            case 3: {
                // The page view is itself a RecyclerView, and the holder keeps it so each bind can
                // place a grid in it.
                View view = ((FolderSuperConfigActivity) this.host).getLayoutInflater()
                        .inflate(R.layout.simple_recycleview, parent, false);
                RecyclerView recyclerView = (RecyclerView) view;
                RecyclerHolder holder = new RecyclerHolder(recyclerView);
                holder.recyclerView = recyclerView;
                return holder;
            }
            case 4: {
                View view = InflateUtils.inflate(parent, R.layout.icon_pack_pages_view, parent, false);
                IconPackHolder holder = new IconPackHolder(view);
                holder.pagesView = (RecyclerView) view.findViewById(R.id.icon_pack_page_container);
                holder.indicator = (PageIndicator) view.findViewById(R.id.icon_pack_page_indicator);
                return holder;
            }
            case 5: {
                // Schedule rows inflate with the widget's context; the holder keeps the title,
                // container, duration and colour views.
                View view = LayoutInflater.from(((CalendarWidget2) this.host).getContext())
                        .inflate(R.layout.widget_ios_calendar_schedule_item, parent, false);
                ScheduleHolder holder = new ScheduleHolder(view);
                holder.titleView = (TextView) view.findViewById(R.id.schedule_title);
                holder.container = (LinearLayout) view.findViewById(R.id.schedule_container);
                holder.durationView = (TextView) view.findViewById(R.id.schedule_duration);
                holder.colorView = (ImageView) view.findViewById(R.id.schedule_color);
                return holder;
            }
            case 6: {
                View view = InflateUtils.inflate(parent, R.layout.controls_more_item, parent, false);
                ControlMoreHolder holder = new ControlMoreHolder(view);
                holder.titleView = (TextView) view.findViewById(R.id.controls_title);
                holder.operationView = (ImageView) view.findViewById(R.id.controls_operation);
                holder.pictureView = (ImageView) view.findViewById(R.id.controls_picture);
                holder.contentView = (RelativeLayout) view.findViewById(R.id.view_content);
                // The holder keeps the inflated view's context as well as its views.
                holder.context = view.getContext();
                return holder;
            }
            default: {
                // Wallpaper cells inflate through the activity's inflater into a binding that the
                // holder keeps.
                LayoutInflater layoutInflater = ((WallpaperWallGuideActivity) this.host).getLayoutInflater();
                WallpaperPreviewBinding binding = (WallpaperPreviewBinding) BindingInflater.inflate(layoutInflater,
                        R.layout.wallpaper_wall_preview_image_item, parent, false);
                View root = binding.root;
                WallpaperPreviewHolder holder = new WallpaperPreviewHolder(root);
                holder.binding = binding;
                return holder;
            }
        }
    }

    /**
     * General constructor: type selects the list, and host must be the class that type requires in
     * the switches.
     */
    public ConfigListAdapter(int type, Object host) {
        this.type = type;
        this.host = host;
    }
}
