/*
 * Looks up the fourteen mapped views of the theme search screen when the binding is built and
 * keeps them in final fields. Each view is read from the array mapBindings returns, at the slot
 * sViewsWithIds assigns its id. Five further fields then reuse four of those references.
 * executeBindings is empty and hasPendingBindings always returns false.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;
import com.welrovan.theme.store.util.FlowLayout;

/**
 * Binding of theme_lib_search_layout: the search field with its back and clear buttons, the
 * keyword label groups shown before a search, and the result list. searchEdit, clearButton,
 * defaultLayout (also mainContent) and resultLayout name the search field, its clear button, the
 * label groups and the result list.
 */
public class ThemeSearchBinding extends ViewDataBinding {
    /**
     * Keys are layout ids and values are the slots 1 to 14 that the constructor reads back out of
     * the mapped array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.widget_views, 1);
        sViewsWithIds.put(R.id.search_input, 2);
        sViewsWithIds.put(R.id.calendar_day_list, 3);
        sViewsWithIds.put(R.id.calendar_day_of_month, 4);
        sViewsWithIds.put(R.id.battery_receiver, 5);
        sViewsWithIds.put(R.id.used_storage, 6);
        sViewsWithIds.put(R.id.total_storage, 7);
        sViewsWithIds.put(R.id.adapter, 8);
        sViewsWithIds.put(R.id.calendar_day_text_color, 9);
        sViewsWithIds.put(R.id.calendar_day_typeface, 10);
        sViewsWithIds.put(R.id.calendar_day_bg_drawable, 11);
        sViewsWithIds.put(R.id.calendar_item_text_size, 12);
        sViewsWithIds.put(R.id.calendar_item_size, 13);
        sViewsWithIds.put(R.id.media_controller, 14);
    }

    public final ImageView widgetViews;
    public final EditText searchInput;
    public final ImageView calendarDayList;
    public final View calendarDayOfMonth;
    public final TextView batteryReceiver;
    public final FlowLayout usedStorage;
    public final TextView totalStorage;
    public final FlowLayout adapter;
    public final FlowLayout calendarDayTextColor;
    public final TextView calendarDayTypeface;
    public final FlowLayout calendarDayBgDrawable;
    public final TextView calendarItemTextSize;
    public final FlowLayout calendarItemSize;
    public final RecyclerView mediaController;
    public final EditText searchEdit;
    public final ImageView clearButton;
    public final View defaultLayout;
    public final View mainContent;
    public final View resultLayout;

    public ThemeSearchBinding(View root) {
        super(0, root, null);
        // 15 is one more than the highest slot, so views[14] is in range. Each cast must match the
        // class of that view in the layout, or construction throws ClassCastException.
        Object[] views = mapBindings(root, 15, null, sViewsWithIds);
        this.widgetViews = (ImageView) views[1];
        this.searchInput = (EditText) views[2];
        this.calendarDayList = (ImageView) views[3];
        this.calendarDayOfMonth = (View) views[4];
        this.batteryReceiver = (TextView) views[5];
        this.usedStorage = (FlowLayout) views[6];
        this.totalStorage = (TextView) views[7];
        this.adapter = (FlowLayout) views[8];
        this.calendarDayTextColor = (FlowLayout) views[9];
        this.calendarDayTypeface = (TextView) views[10];
        this.calendarDayBgDrawable = (FlowLayout) views[11];
        this.calendarItemTextSize = (TextView) views[12];
        this.calendarItemSize = (FlowLayout) views[13];
        this.mediaController = (RecyclerView) views[14];
        // These fields hold the same objects as the fields they copy, so state set through either
        // name, such as text in searchEdit, belongs to one view. They must come after the
        // assignments they read.
        this.searchEdit = this.searchInput;
        this.clearButton = this.calendarDayList;
        this.defaultLayout = this.calendarDayOfMonth;
        // defaultLayout and mainContent are both the view in slot 4, so hiding one hides the
        // other.
        this.mainContent = this.calendarDayOfMonth;
        this.resultLayout = this.mediaController;
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
