/*
 * Serves two different RecyclerView lists, selected by type. Type 0 lists a calendar widget's
 * schedule items, held in the source view's event list. Any other type shows a single page holding
 * an icon-pack grid built from a theme section. Each override switches on type and casts source to
 * match, so the two must agree. Schedule rows take their height, click listener and typeface from
 * the widget. The icon-pack page sizes its inner grid from resources and installs a fresh grid
 * adapter on each bind.
 */
package unnamed;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;

import java.util.ArrayList;

public final class SchedulePagesAdapter extends RecyclerView.Adapter {
    /**
     * 0 selects schedule rows. getItemViewType singles out 1, while the other methods treat every
     * non-zero value as the icon-pack page.
     */
    public final int type;
    public final Object source;

    public SchedulePagesAdapter(int type, Object source) {
        this.type = type;
        this.source = source;
    }

    /**
     * Create View Holder for a CalendarEvent item or for the icon pack page
     */
    @Override public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (type) {
            default:
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.icon_pack_pages_view, parent, false);
                return new IconPackPagesViewHolder(v);
            case 0:
                // The row is inflated with the widget's context rather than the parent's.
                View view = LayoutInflater.from(((CalendarWidget4x2View) source).getContext()).inflate(
                        R.layout.widget_ios_calendar_schedule_item, parent, false);
                ScheduleItemViewHolder holder = new ScheduleItemViewHolder(view);
                // Child views are looked up once here and cached on the holder for every later
                // bind.
                holder.containerView = view.findViewById(R.id.schedule_container);
                holder.titleView = view.findViewById(R.id.schedule_title);
                holder.durationView = view.findViewById(R.id.schedule_duration);
                holder.colorView = view.findViewById(R.id.schedule_color);
                return holder;
        }
    }
    @Override public int getItemViewType(int position) {
        switch (type) {
            case 1:
                return R.layout.icon_pack_pages_view;
        }
        // Types other than 1 report the default view type.
        return super.getItemViewType(position);
    }
    /**
     * Bind CalendarEvent data or the icon pack page to the ViewHolder
     */
    @Override public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (type) {
            default:
                IconPackPagesViewHolder vh = (IconPackPagesViewHolder) holder;
                vh.recyclerView.setLayoutManager(new GridLayoutManager(4));
                ThemeForegroundSection s = (ThemeForegroundSection) source;
                int size = s.themes.size();
                // pages is the theme count divided by 4, rounded up. Five themes give 2 pages and
                // the fixed container height. Zero to four themes give one row: tile width plus 24
                // dp of top space.
                int pages = (int) Math.ceil(size / 4.0);
                if (pages > 1) {
                    int height = s.activity.getResources().getDimensionPixelSize(R.dimen.icon_pack_container_height);
                    vh.recyclerView.getLayoutParams().height = height;
                } else {
                    // Converts 24 dp with the system display density, giving 72 px at density 3.
                    int paddingTop = (int) (24 * Resources.getSystem().getDisplayMetrics().density);
                    int mainRowHeight = s.activity.getResources().getDimensionPixelSize(R.dimen.option_tile_width);
                    int height = mainRowHeight + paddingTop;
                    vh.recyclerView.getLayoutParams().height = height;
                }
                View pageIndicator = vh.itemView.findViewById(R.id.icon_pack_page_indicator);
                if (pageIndicator != null) {
                    pageIndicator.setVisibility(View.GONE);
                }
                IconGridAdapter gridAdapter = new IconGridAdapter(vh.recyclerView, s.themes, false);
                gridAdapter.selectionEnabled = true;
                gridAdapter.setHelper(s.helper);
                // Free width is the screen width minus twice the section padding. What remains
                // after four tiles is divided by 5, then by 2. For example, a 1080 px screen with
                // 40 px padding and 240 px tiles gives 1000 - 960 = 40, then 8, then 4 px per
                // side.
                int horizontalPadding = s.activity.getResources().getDisplayMetrics().widthPixels - (int) (s.activity.getResources().getDimension(R.dimen.wallpaper_section_horizontal_padding) * 2.0F);
                int iconContainersWidth = (int) s.activity.getResources().getDimension(R.dimen.option_tile_width) * 4;
                int sidePadding = (horizontalPadding - iconContainersWidth) / 5 / 2;
                vh.recyclerView.setPadding(sidePadding, 0, sidePadding, 0);
                // Only the section's selected theme, when one is set, is marked selected in the
                // new adapter.
                if (s.selectedTheme != null) {
                    ArrayList i = new ArrayList<>();
                    i.add(s.selectedTheme);
                    gridAdapter.setSelected(i);
                }
                // A new listener is added on every bind, to the adapter created for that bind.
                GridItemListener pageListener = new GridItemListener();
                gridAdapter.listeners.add(pageListener);
                return;
            case 0:
                ScheduleItemViewHolder itemHolder = (ScheduleItemViewHolder) holder;
                View itemView = itemHolder.itemView;
                ImageView colorView = itemHolder.colorView;
                ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
                CalendarWidget4x2View obj = (CalendarWidget4x2View) source;
                // Row height comes from the widget, so every row shares the same height.
                layoutParams.height = obj.scheduleItemHeight;
                itemView.setLayoutParams(layoutParams);
                // The widget itself handles clicks on every row.
                itemView.setOnClickListener(obj);
                // Get event data
                CalendarEventItem event = (CalendarEventItem) obj.eventList.get(position);
                // Set event data to views
                TextView titleView = itemHolder.titleView;
                titleView.setText(event.title);
                titleView.setTypeface(obj.dateTypeface);
                String duration = event.time;
                TextView durationView = itemHolder.durationView;
                // A null or empty time hides the duration line. VISIBLE is set again otherwise
                // because holders are recycled.
                if (TextUtils.isEmpty(duration)) {
                    durationView.setVisibility(View.GONE);
                } else {
                    durationView.setVisibility(View.VISIBLE);
                    durationView.setText(duration);
                }
                // Set color indicator
                int eventColor = event.color;
                // Colour 0 hides the indicator and drops the container's left margin to 0. Any
                // other value tints the indicator with that colour.
                if (eventColor == 0) {
                    colorView.setVisibility(View.GONE);
                    LinearLayout container = itemHolder.containerView;
                    if (container != null) {
                        ((ViewGroup.MarginLayoutParams) container.getLayoutParams()).leftMargin = 0;
                    }
                } else {
                    colorView.setColorFilter(eventColor);
                    colorView.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override public final int getItemCount() {
        switch (type) {
            default:
                return 1;
            case 0:
                CalendarWidget4x2View obj = (CalendarWidget4x2View) source;
                // The count is read under the event list's lock. Every other type always has
                // exactly one page.
                synchronized (obj.eventList) {
                    return obj.eventList.size();
                }
        }
    }

}
