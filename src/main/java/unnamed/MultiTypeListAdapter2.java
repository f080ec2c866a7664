/*
 * Serves seven list kinds from one RecyclerView adapter, chosen by type: 0 shape tiles, 1 a single
 * icon-pack page, 2 a calendar month grid, 3 calendar schedule rows, 4 a compact calendar day
 * grid, 5 a wallpaper thumbnail strip, and any other value wallpaper picker cards. getItemCount,
 * onCreateViewHolder and onBindViewHolder each switch on type and cast host to the matching owner
 * class, so type and host must agree or the cast throws ClassCastException. onCreateViewHolder
 * inflates a layout and stores its child views in the holder; onBindViewHolder reads the owner's
 * lists, sizes and colors for one position and writes them into those views.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.iconlib.edit.studio.views.PathView;
import com.tortadex.wallpaper.WallpaperItem;
import com.model.x.launcher.R;
import com.jallevia.widget.ParallaxWallpaperDisplayWidgetView;

import java.util.ArrayList;

public final class MultiTypeListAdapter2 extends RecyclerView.Adapter {
    /**
     * Selects the list kind for every method; it is fixed at construction, so one adapter instance
     * serves only one kind.
     */
    public final int type;
    /**
     * Owner whose lists and settings the adapter reads; its runtime class must match type, for
     * example ShapeEditData for type 0, or ProgressSink for any value above 5 or below 0.
     */
    public final Object host;

    public MultiTypeListAdapter2(int type, Object host) {
        super();
        this.type = type;
        this.host = host;
    }

    @Override
    public final int getItemCount() {
        // Counts come straight from the owner's list, so changes to it show up only after the
        // adapter is notified; type 1 always reports one item because the whole icon pack is shown
        // as one page.
        switch (this.type) {
            case 0:
                return ((ShapeEditData) this.host).shapes.size();
            case 1:
                return 1;
            case 2:
                return ((CalendarWidget) this.host).cells.size();
            case 3:
                return ((CalendarWidgetView) this.host).scheduleItems.size();
            case 4:
                return ((CalendarWidget4x2View) this.host).dayLabels.size();
            case 5:
                return ((ParallaxWallpaperDisplayWidgetView) this.host).wallpaperItems.size();
            default:
                return ((ProgressSink) this.host).items.size();
        }
    }


    @Override
    public int getItemViewType(int position) {
        // Only type 1 returns a specific view type, its layout id; the rest use the superclass
        // value. onCreateViewHolder ignores viewType and switches on type, so this value does not
        // pick the layout.
        switch (type)
        {
            case 1:
                return R.layout.icon_pack_pages_view;
        }
        return super.getItemViewType(position);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.type) {
            case 0: {
                ShapeViewHolder2 shapeViewHolder = (ShapeViewHolder2) holder;
                PathView pathView = shapeViewHolder.pathView;
                ShapeEditData shapeEditData = (ShapeEditData) this.host;
                ShapeItem shape = (ShapeItem) shapeEditData.shapes.get(position);
                // The path is rebuilt from the shape's pathSource on every bind, not cached in the
                // holder.
                Path path = shape.pathSource.createPath();
                pathView.setPath(path);
                // A new listener holding the owner and this bind-time position replaces the
                // previous one on each bind.
                pathView.setOnClickListener(new ShapeClickListener(shapeEditData, position));
                return;
            }
            case 1: {
                IconPackPageHolder viewHolder = (IconPackPageHolder) holder;
                IconPackData iconPackData = (IconPackData) this.host;
                // Icons are laid out four per row; a fresh GridLayoutManager replaces any earlier
                // one on every bind.
                viewHolder.recyclerView.setLayoutManager(new GridLayoutManager(viewHolder.recyclerView.getContext(), 4));
                ArrayList iconDatas = iconPackData.icons;
                // pageCount is the number of four-icon rows rounded up: 6 icons give ceil(1.5) =
                // 2, 3 icons give 1, and an empty list gives 0.
                int pageCount = (int) Math.ceil((((float) iconDatas.size()) / 4));
                // With at most one row, including no icons, the inner list is pinned to the
                // icon_pack_container_height dimension; with more rows its height is left as the
                // layout set it.
                if (pageCount <= 1) {
                    Context context = iconPackData.context;
                    int dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.icon_pack_container_height);
                    viewHolder.recyclerView.getLayoutParams().height = dimensionPixelSize;
                }
                RecyclerView recyclerView = viewHolder.recyclerView;
                // The page indicator is optional in the layout, so it is hidden only when found.
                View page_indicator = viewHolder.itemView.findViewById(R.id.icon_pack_page_indicator);
                if (page_indicator != null) {
                    page_indicator.setVisibility(View.GONE);
                }
                // A new grid adapter is built on every bind from the icon list the owner holds.
                IconGridAdapter iconGridAdapter = new IconGridAdapter(recyclerView, iconDatas, true);
                iconGridAdapter.setTint(iconPackData.tint);
                Object header = iconPackData.header;
                // A non-null header is passed as a one-element list; with no header setHeaders is
                // not called.
                if (header != null) {
                    ArrayList headers = new ArrayList();
                    headers.add(header);
                    iconGridAdapter.setHeaders(headers);
                }
                IconPageListener listener = new IconPageListener(iconPackData, iconGridAdapter, 0);
                iconGridAdapter.listeners.add(listener);
                return;
            }
            case 2: {
                CalendarDayViewHolder calendarDayViewHolder = (CalendarDayViewHolder) holder;
                CalendarWidget calendarWidget = (CalendarWidget) this.host;
                int cellWidth = calendarWidget.cellWidth;
                ArrayList calendarAdapter = calendarWidget.cells;
                // mn is the side of the square day cell, the smaller of the cell's width and
                // height.
                int mn = Math.min(cellWidth, calendarWidget.cellHeight);
                BindingHolder binding = calendarDayViewHolder.binding;
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) binding.root.getLayoutParams();
                int margin = calendarWidget.cellWidth;
                ViewGroup.MarginLayoutParams marginLayoutParams2 = marginLayoutParams;
                // The square is centred by splitting the extra width between left and right
                // margins. Example: cellWidth 120 and cellHeight 100 give mn 100 and margins (120
                // - 100) / 2 = 10 on each side, with top and bottom margins 0.
                if (margin > mn) {
                    margin = calendarWidget.cellWidth - mn;
                    margin /= 2;
                    marginLayoutParams2.leftMargin = margin;
                    marginLayoutParams2.rightMargin = margin;
                } else {
                    // Margins are reset to 0 here because the layout params belong to a possibly
                    // recycled view and may still hold a previous bind's margins.
                    margin = 0;
                    marginLayoutParams2.rightMargin = margin;
                    marginLayoutParams2.leftMargin = margin;
                }
                margin = calendarWidget.cellHeight;
                if (margin > mn) {
                    margin = calendarWidget.cellHeight - mn;
                    margin /= 2;
                    marginLayoutParams2.topMargin = margin;
                    marginLayoutParams2.bottomMargin = margin;
                } else {
                    margin = 0;
                    marginLayoutParams2.bottomMargin = margin;
                    marginLayoutParams2.topMargin = margin;
                }
                // Width and height are both mn, so the cell is always square.
                marginLayoutParams2.width = mn;
                marginLayoutParams2.height = mn;
                // Clicks go to the owner itself, which therefore has to be a View.OnClickListener.
                calendarDayViewHolder.itemView.setOnClickListener(calendarWidget);
                View root = binding.root;
                ImageView selector = binding.selector;
                TextView dayLabel = binding.dayLabel;
                root.setLayoutParams(marginLayoutParams2);
                float dayFontSize = calendarWidget.dayTextSize;
                // A non-positive dayTextSize keeps the size from the item layout; positive values
                // are taken as pixels.
                if (dayFontSize > 0) {
                    dayLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, dayFontSize);
                }
                // Concatenation with an empty string turns a null label into the text "null".
                dayLabel.setText("" + ((String) calendarAdapter.get(position)));
                // position % 7 gives the column in a seven-day row: columns 0 and 6 get the
                // regular typeface and all others bold. Example: position 13 gives 13 % 7 = 6,
                // regular; position 9 gives 2, bold.
                if (position % 7 != 0) {
                    if (position % 7 != 6) {
                        dayLabel.setTypeface(Typeface.DEFAULT_BOLD);
                    } else {
                        dayLabel.setTypeface(Typeface.DEFAULT);
                    }
                } else {
                    dayLabel.setTypeface(Typeface.DEFAULT);
                }
                // dayOfMonth is turned into text and compared with the label, so only a label that
                // matches it exactly is highlighted, e.g. "7" but not "07".
                StringBuilder sb = new StringBuilder();
                sb.append(calendarWidget.dayOfMonth).append("");
                if (TextUtils.equals(sb.toString(), (CharSequence) calendarAdapter.get(position))) {
                    dayLabel.setTextColor(Color.WHITE);
                    selector.setImageResource(R.drawable.os_calendar_day_selector);
                } else {
                    // Clearing the selector drawable matters because a recycled holder may still
                    // show the previous highlight.
                    selector.setImageDrawable(null);
                    WidgetPalette colorModel = WidgetPalette.of(calendarWidget);
                    int labelColor;
                    // The palette's secondary color is used only when a palette exists and its
                    // text color mode is not the default; otherwise labels are black.
                    if (colorModel != null && !WidgetPalette.isDefaultColor(colorModel.textColorMode)) {
                        labelColor = colorModel.getColor(Color.BLACK, "secondary");
                    } else {
                        labelColor = Color.BLACK;
                    }
                    dayLabel.setTextColor(labelColor);
                }
                return;
            }
            case 3: {
                ScheduleViewHolder scheduleViewHolder = (ScheduleViewHolder) holder;
                View view = scheduleViewHolder.itemView;
                TextView duration = scheduleViewHolder.duration;
                TextView title = scheduleViewHolder.title;
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                CalendarWidgetView calendarWidgetView = (CalendarWidgetView) this.host;
                // A scheduleHeight of 0 keeps the row height from the layout.
                if (calendarWidgetView.scheduleHeight != 0) {
                    layoutParams.height = calendarWidgetView.scheduleHeight;
                }
                NumericPair item = (NumericPair) calendarWidgetView.scheduleItems.get(position);
                WidgetPalette colorModel = WidgetPalette.of(calendarWidgetView);
                int backgroundColor;
                int separatorColor;
                int textColor = Color.BLACK;
                // With a non-default palette background mode all three colors come from the
                // palette, with transparent as fallback; otherwise background and bar colors cycle
                // through the owner's arrays by position and text stays black. Example: with three
                // primaryColors, position 4 uses index 4 % 3 = 1.
                if (colorModel != null && !WidgetPalette.isDefaultColor(colorModel.backgroundColorMode)) {
                    backgroundColor = colorModel.getColor(Color.TRANSPARENT, "surface");
                    separatorColor = colorModel.getColor(Color.TRANSPARENT, "secondary");
                    textColor = colorModel.getColor(Color.TRANSPARENT, "primary");
                } else {
                    // Each color array must be non-empty, since a zero length makes the modulo
                    // throw ArithmeticException.
                    backgroundColor = calendarWidgetView.primaryColors[position % calendarWidgetView.primaryColors.length];
                    separatorColor = calendarWidgetView.secondaryColors[position % calendarWidgetView.secondaryColors.length];
                }
                view.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
                view.setLayoutParams(layoutParams);
                String itemTitle = item.first;
                String itemDuration = item.second;
                title.setText(itemTitle);
                title.setTypeface(calendarWidgetView.typeface);
                title.setTextColor(textColor);
                // TextUtils.isEmpty treats null like an empty string, so a missing duration hides
                // the view; the VISIBLE branch restores it on recycled rows.
                if (TextUtils.isEmpty(itemDuration)) {
                    duration.setVisibility(View.GONE);
                } else {
                    duration.setVisibility(View.VISIBLE);
                    duration.setText(itemDuration);
                    duration.setTextColor(textColor);
                }
                // The color bar is tinted with the separator color through a color filter.
                scheduleViewHolder.colorBar.setColorFilter(separatorColor);
                return;
            }
            case 4: {
                MonthDayViewHolder monthDayViewHolder = (MonthDayViewHolder) holder;
                BindingHolder binding = monthDayViewHolder.binding;
                ViewGroup.MarginLayoutParams marginLayoutParams3 = (ViewGroup.MarginLayoutParams) binding.root.getLayoutParams();
                CalendarWidget4x2View calendarWidget4x2View = (CalendarWidget4x2View) this.host;
                // Unlike type 2, side margins are written only when the cell is wider than tall
                // and are not reset otherwise, and the height is always dayCellHeight. Example:
                // width 90 and height 60 give margins (90 - 60) / 2 = 15, width min(60, 90) = 60
                // and height 60.
                int availableWidth = calendarWidget4x2View.dayCellWidth;
                ArrayList calendarLabels = calendarWidget4x2View.dayLabels;
                int cellSize = calendarWidget4x2View.dayCellHeight;
                if (availableWidth > cellSize) {
                    int margin2 = (calendarWidget4x2View.dayCellWidth - cellSize) / 2;
                    marginLayoutParams3.leftMargin = margin2;
                    marginLayoutParams3.rightMargin = margin2;
                }
                marginLayoutParams3.width = Math.min(cellSize, availableWidth);
                marginLayoutParams3.height = calendarWidget4x2View.dayCellHeight;
                monthDayViewHolder.itemView.setOnClickListener(calendarWidget4x2View);
                View root2 = binding.root;
                ImageView selector2 = binding.selector;
                TextView dayLabel2 = binding.dayLabel;
                root2.setLayoutParams(marginLayoutParams3);
                dayLabel2.setText("" + ((String) calendarLabels.get(position)));
                // Same weekday rule as type 2: the first and last column of each seven-item row
                // are regular, the rest bold.
                if (position % 7 != 0) {
                    if (position % 7 != 6) {
                        dayLabel2.setTypeface(Typeface.DEFAULT_BOLD);
                    } else {
                        dayLabel2.setTypeface(Typeface.DEFAULT);
                    }
                } else {
                    dayLabel2.setTypeface(Typeface.DEFAULT);
                }
                StringBuilder sb = new StringBuilder();
                sb.append(calendarWidget4x2View.dayOfMonth).append("");
                // The matching day is shown white over the selector; every other label is plain
                // black with no palette lookup.
                if (TextUtils.equals(sb.toString(), (CharSequence) calendarLabels.get(position))) {
                    dayLabel2.setTextColor(Color.WHITE);
                    selector2.setImageResource(R.drawable.os_calendar_day_selector);
                } else {
                    selector2.setImageDrawable(null);
                    dayLabel2.setTextColor(Color.BLACK);
                }
                return;
            }
            case 5: {
                WallpaperImageViewHolder wallpaperImageViewHolder = (WallpaperImageViewHolder) holder;
                View wvg = wallpaperImageViewHolder.itemView;
                ViewGroup.LayoutParams layoutParams2 = wvg.getLayoutParams();
                ParallaxWallpaperDisplayWidgetView parallaxWallpaperDisplayWidgetView = (ParallaxWallpaperDisplayWidgetView) this.host;
                layoutParams2.width = parallaxWallpaperDisplayWidgetView.itemWidth;
                layoutParams2.height = parallaxWallpaperDisplayWidgetView.itemHeight;
                View moreView = wallpaperImageViewHolder.moreView;
                ArrayList wallpaperItems = parallaxWallpaperDisplayWidgetView.wallpaperItems;
                // Only the last item shows moreView; every earlier position hides it, which also
                // resets recycled holders.
                int visibility =  View.GONE;
                if (position == wallpaperItems.size() - 1) {
                    visibility =  View.VISIBLE;
                }
                moreView.setVisibility(visibility);
                // The thumbnail of the item at this position is requested with the owner's context
                // and loaded into the holder's image view.
                com.bumptech.glide.a.f(parallaxWallpaperDisplayWidgetView.getContext()).newRequest().source((((WallpaperItem) wallpaperItems.get(position))).thumbnail).loadInto(wallpaperImageViewHolder.imageView);
                WallpaperItem wallpaperItem = (WallpaperItem) wallpaperItems.get(position);
                // The click listener is built from this adapter, the holder and the bound item.
                wvg.setOnClickListener(new ClickListener(this, wallpaperImageViewHolder, wallpaperItem));
                return;
            }
            default: {
                WallpaperCardViewHolder wallpaperCardViewHolder = (WallpaperCardViewHolder) holder;
                View viewWallpaper = wallpaperCardViewHolder.itemView;
                ImageView imageView = wallpaperCardViewHolder.preview;
                View vwg3 = (CardView) viewWallpaper;
                ProgressSink progressSink = (ProgressSink) this.host;
                // The card is checked when its position equals selectedPosition.
                boolean checked = position == progressSink.selectedPosition;
                ColorPalette colorPalette = ColorPalette.getInstance();
                Context context = progressSink.context;
                // colorFrame is a scale from ColorPalette that serves as the card's
                // height-to-width ratio.
                float colorFrame = colorPalette.getScale(context);
                // Card width splits the container's measured width, minus three paddings, into
                // four columns, or five when there are more than four items. Example: width 1000
                // px and padding 20 px give (1000 - 60) / 4 = 235, or 940 / 5 = 188 with six
                // items; the int cast drops the fraction.
                int itemWidth = (int)((((float)progressSink.container.getMeasuredWidth()) - (context.getResources().getDimension(R.dimen.wallpaper_picker_entry_drawable_padding) * 3)) / 4);
                ArrayList list = progressSink.items;
                if (!(list.size() <= 4))
                {
                    itemWidth = (int)((((float) progressSink.container.getMeasuredWidth())
                            - (context.getResources().getDimension(R.dimen.wallpaper_picker_entry_drawable_padding) * 3)) / 5);
                }
                // Height is width times colorFrame, truncated: width 235 with a scale of 2.0 gives
                // 470.
                vwg3.setLayoutParams(new ViewGroup.LayoutParams(itemWidth, (int) (((float)itemWidth) * colorFrame)));
                WallpaperEntry entry = (WallpaperEntry) list.get(position);
                int wallPaperType = entry.type;
                int internalResId = entry.resId;
                String url = entry.url;
                int changeSource = 0;
                // changeSource is 1 only for entries of type 3; such cards show changeLabel and
                // never checkIcon.
                if (!(wallPaperType != 3)) {
                    changeSource = 1;
                }
                wallpaperCardViewHolder.changeLabel.setVisibility(changeSource != 0 ? View.VISIBLE : View.GONE);
                // The request is first pointed at an ImageTarget for this image view, whose load
                // callbacks do nothing.
                ImageRequestManager imageRequest = com.bumptech.glide.a.d(context).e(context);
                imageRequest.into(new ImageTarget(imageView));
                // Type 2 loads url with the first internal thumbnail as placeholder. Type 1 loads
                // url with resId, or that thumbnail when resId is 0, as placeholder and error
                // image, or shows resId directly when url is null. Any other type sets no image
                // here.
                if (wallPaperType != 2)
                {
                    if (wallPaperType == 1)
                    {
                        if (url != null)
                        {
                            int thumb = R.drawable.wallpaper_internal_thumbnail_1;
                            if(internalResId != 0)
                            {
                                thumb = internalResId;
                            }
                            com.bumptech.glide.a.d(context)
                                    .e(context)
                                    .load(url)
                                    .placeholder(thumb)
                                    .error(thumb).crop().loadInto(imageView);
                        }
                        else
                        {
                            // With no url the resource id is set directly, even when it is 0.
                            imageView.setImageResource(internalResId);
                        }
                    }
                }
                else
                {
                    com.bumptech.glide.a.d(context)
                            .e(context)
                            .load(url)
                            .placeholder(R.drawable.wallpaper_internal_thumbnail_1).crop().loadInto(imageView);
                }
                // The check icon needs both the selected position and an entry whose type is not
                // 3.
                wallpaperCardViewHolder.checkIcon.setVisibility(checked && changeSource == 0 ? View.VISIBLE : View.GONE);
                viewWallpaper.setOnClickListener(new ClickListener(12, this, wallpaperCardViewHolder));
                return;
            }
        }
    }

    /**
     * Inflates the item layout for type with attachToRoot false, so that the RecyclerView adds the
     * view itself, and keeps child views on the holder for onBindViewHolder.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup container, int viewType)
    {
        switch (this.type) {
            case 0: {
                ShapeEditData shapeEditData = (ShapeEditData) this.host;
                LayoutInflater layoutInflater = LayoutInflater.from(shapeEditData.getContext());
                PathView pathView = (PathView) layoutInflater.inflate(R.layout.lib_shape_edit_item, container, false);
                ViewGroup.LayoutParams viewLp = pathView.getLayoutParams();
                float xScale = 1.0f;
                float yScale = 1.0f;
                // Tiles are sized from the whole display, not from the container: the shorter side
                // divided by four. Example: 1080 x 2400 px gives 1080 / 4 = 270 px square tiles.
                // xScale and yScale are 1, so they leave the sizes unchanged.
                int screenWidth = (int)((float)Resources.getSystem().getDisplayMetrics().widthPixels * xScale);
                int screenHeight = (int)((float)Resources.getSystem().getDisplayMetrics().heightPixels * yScale);
                if (screenWidth > screenHeight)
                {
                    screenWidth = screenHeight;
                }
                viewLp.width = screenWidth / 4;
                // Height copies the width just set, making the tile square.
                pathView.getLayoutParams().height = pathView.getLayoutParams().width;
                ShapeViewHolder2 shapeHolder = new ShapeViewHolder2(pathView);
                shapeHolder.pathView = pathView;
                return shapeHolder;
            }
            case 1: {
                View pageView = BatteryTextFormatter.inflate(container, R.layout.icon_pack_pages_view, container, false);
                return new IconPackPageHolder(pageView);
            }
            case 2: {
                CalendarWidget calendarWidget = (CalendarWidget) this.host;
                LayoutInflater inflater = LayoutInflater.from(calendarWidget.getContext());
                // Types 2 and 4 share the widget_ios_calendar_day_item layout and keep the whole
                // binding on the holder, so onBindViewHolder reaches root, selector and dayLabel
                // through it.
                BindingHolder calendarViewHolder = (BindingHolder) BindingInflater.inflate(inflater, R.layout.widget_ios_calendar_day_item, container, false);
                int bindingVersion = BindingHolder.bindingVersion;
                CalendarDayViewHolder dayHolder = new CalendarDayViewHolder(calendarViewHolder.root);
                dayHolder.binding = calendarViewHolder;
                return dayHolder;
            }
            case 3: {
                CalendarWidgetView calendarWidgetView = (CalendarWidgetView) this.host;
                LayoutInflater layoutInflater2 = LayoutInflater.from(calendarWidgetView.getContext());
                View view = layoutInflater2.inflate(R.layout.widget_ios_calendar_schedule_item, container, false);
                ScheduleViewHolder scheduleHolder = new ScheduleViewHolder(view);
                // title, duration and colorBar are looked up once here, so binds do not search the
                // view tree.
                scheduleHolder.title = view.findViewById(R.id.schedule_title);
                scheduleHolder.duration = view.findViewById(R.id.schedule_duration);
                scheduleHolder.colorBar = view.findViewById(R.id.schedule_color);
                return scheduleHolder;
            }
            case 4: {
                CalendarWidget4x2View calendarWidget4x2View = (CalendarWidget4x2View) this.host;
                LayoutInflater inflater3 = LayoutInflater.from(calendarWidget4x2View.getContext());
                BindingHolder calendarViewHolder2 = (BindingHolder) BindingInflater.inflate(inflater3, R.layout.widget_ios_calendar_day_item, container, false);
                int bindingVersion2 = BindingHolder.bindingVersion;
                MonthDayViewHolder monthHolder = new MonthDayViewHolder(calendarViewHolder2.root);
                monthHolder.binding = calendarViewHolder2;
                return monthHolder;
            }
            case 5: {
                ParallaxWallpaperDisplayWidgetView displayWidgetView = (ParallaxWallpaperDisplayWidgetView) this.host;
                // Type 5 inflates with the owner's own inflater instead of one from the
                // container's context.
                LayoutInflater layoutInflater4 = displayWidgetView.inflater;
                View layoutInflatedView = layoutInflater4.inflate(R.layout.simple_round_imageview, container, false);
                WallpaperImageViewHolder imageHolder = new WallpaperImageViewHolder(layoutInflatedView);
                imageHolder.imageView = layoutInflatedView.findViewById(R.id.iv);
                imageHolder.moreView = layoutInflatedView.findViewById(R.id.more_view);
                return imageHolder;
            }
            default: {
                ProgressSink progressSink = (ProgressSink) this.host;
                // Picker cards are inflated from the owner's layoutContext; preview, changeLabel
                // and checkIcon are kept for the default bind case.
                LayoutInflater inflater2 = LayoutInflater.from(progressSink.layoutContext);
                View layout2 = inflater2.inflate(R.layout.wallpaper_internal_card, container, false);
                WallpaperCardViewHolder wallpaperCardViewHolder = new WallpaperCardViewHolder(layout2);
                wallpaperCardViewHolder.preview = layout2.findViewById(R.id.wallpaper_preview_image);
                wallpaperCardViewHolder.changeLabel = layout2.findViewById(R.id.change_wallpaper);
                wallpaperCardViewHolder.checkIcon = layout2.findViewById(R.id.check_icon);
                return wallpaperCardViewHolder;
            }
        }
    }
}
