/*
 * Settings screen for picking a clock widget theme from a two-column grid. A caller opens it
 * through start, which also stores a weak reference to the Launcher and a refresh flag in static
 * fields shared with onDestroy. onCreate reads the start type and the stored theme key and wires
 * up the controls. The first onWindowFocusChanged builds the list of theme items and attaches the
 * adapter. onItemClick moves the single selection, and onDestroy may notify the launcher before
 * dropping the reference.
 */
package com.jallevia.widget.clock;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.model.x.launcher.R;
import com.jallevia.launcher.Launcher;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import unnamed.AdEventLogger;
import unnamed.BaseActivity2;
import unnamed.BindingInflater;
import unnamed.ClickActionListener2;
import unnamed.ClickDispatcher3;
import unnamed.ClickHandler2;
import unnamed.ClockThemeAdapter;
import unnamed.ClockThemeListBinding;
import unnamed.LauncherUtilities;
import unnamed.SpacingItemDecoration;
import unnamed.ClockStyleItem;
import unnamed.ThemePrefs;
import unnamed.UiUtils;
import unnamed.WallpaperCheckListener;

public class ClockSettingActivity extends BaseActivity2 implements AdapterView.OnItemClickListener {
    /**
     * Static, so it is shared by every instance and is set before the activity is created.
     */
    public static WeakReference<Launcher> launcherRef;
    public static boolean shouldRefreshLauncher;
    public LayoutInflater inflater;
    public ArrayList<ClockStyleItem> items = new ArrayList<ClockStyleItem>();
    /**
     * Index in items of the selected theme, or -1 when none matches selectedKey.
     */
    public int selectedIndex = -1;
    /**
     * Guards onWindowFocusChanged so the list and adapter are built only once per creation.
     */
    public boolean needsPopulate = true;
    public boolean hasChanged = false;
    public boolean isDropWidget;
    public String selectedKey;
    public int startType;
    public ClockThemeAdapter adapter;
    public boolean useWallpaperColor = false;
    public ClockThemeListBinding binding;

    public final void addItem(String title, boolean isSelected, int layoutId) {
        // The new item's index is the list size before adding. For example, an item added when six
        // already exist is selected at index 6.
        if (isSelected) selectedIndex = items.size();
        ClockStyleItem item = new ClockStyleItem();
        item.layoutId = layoutId;
        item.key = title;
        item.selected = isSelected;
        items.add(item);
    }

    /**
     * The context must be a Launcher, or the cast below throws ClassCastException. The refresh
     * flag is kept in a static field rather than the intent.
     */
    public static void start(Context context, int startType, boolean isDropWidget,
                             boolean shouldRefreshLauncher) {
        Intent myIntent = new Intent(context, ClockSettingActivity.class);
        myIntent.putExtra("extra_start_type", startType);
        myIntent.putExtra("extra_is_drop_widget", isDropWidget);
        context.startActivity(myIntent);
        // Storing after startActivity is enough, because the new activity's onCreate runs later on
        // the main thread.
        launcherRef = new WeakReference<>((Launcher) context);
        ClockSettingActivity.shouldRefreshLauncher = shouldRefreshLauncher;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Window flags for drawing edge to edge and into the cutout area are set before
        // super.onCreate.
        UiUtils.setupEdgeToEdge(getWindow());
        UiUtils.setCutoutShortEdges(getWindow());
        super.onCreate(savedInstanceState);
        binding = (ClockThemeListBinding) BindingInflater.setContentView(this, R.layout.clock_theme_list_view);
        // With no extra, the start type defaults to 102, which loads the saved theme.
        startType = getIntent().getIntExtra("extra_start_type", 102);
        isDropWidget = getIntent().getBooleanExtra("extra_is_drop_widget", false);
        items = new ArrayList<ClockStyleItem>();
        switch (startType) {
            case 101:
                // An empty key matches no theme, so nothing starts selected.
                selectedKey = "";
                break;
            case 102:
                int[] themeIds = ThemePrefs.themeIds;
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
                // Falls back to the default theme key from resources when nothing is saved. Any
                // start type other than 101 or 102 leaves selectedKey null, which also matches no
                // theme.
                selectedKey = prefs.getString("pref_widget_clock_theme_key",
                        getResources().getString(R.string.pref_default_clock_widget_theme));
                break;
        }
        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        needsPopulate = true;

        boolean isApi34OrLater = LauncherUtilities.isApi34OrLater;

        // The switch itself takes no input; clicks go to the row's listener, which is registered
        // below.
        binding.wallpaperColorSwitch.setFocusable(false);
        binding.wallpaperColorSwitch.setClickable(false);

        useWallpaperColor = AdEventLogger.getPrefs(this).getBoolean("clock_color_adapter_wallpaper", false);
        binding.wallpaperColorSwitch.setChecked(useWallpaperColor);

        binding.backButton.setOnClickListener(
                new ClickDispatcher3(4, this));
        binding.wallpaperColorSwitch.setOnCheckedChangeListener(
                new WallpaperCheckListener(0, this));
        binding.wallpaperColorRow.setOnClickListener(
                new ClickActionListener2(3, this));
        binding.doneButton.setOnClickListener(
                new ClickHandler2(1, this));

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The launcher is notified only if it is still alive, nothing has changed, and the caller
        // asked for a refresh.
        if (launcherRef != null && launcherRef.get() != null) {
            if (!hasChanged) {
                if (shouldRefreshLauncher) {
                    launcherRef.get().onClockSettingClosed(true);
                }
            }
            // Clearing the shared reference means a later destroy does nothing until start runs
            // again.
            launcherRef.clear();
        }
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // An out-of-range position throws here, before the early return.
        final ClockStyleItem tappedItem = items.get(position);
        // Tapping the current selection changes nothing.
        if (position == selectedIndex) return;
        selectedKey = tappedItem.key;
        tappedItem.selected = true;
        // Only one item is flagged as selected at a time; the old flag is cleared when there was a
        // previous selection.
        if (selectedIndex != -1) {
            items.get(selectedIndex).selected = false;
        }
        if ((adapter != null)) {
            // Passes both the new and the old position to the adapter. selectedIndex is still the
            // old value at this point.
            adapter.f(position);
            adapter.f(selectedIndex);
        }
        selectedIndex = position;
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        // The list is built here rather than in onCreate, and at most once, because needsPopulate
        // is cleared at the end.
        if (needsPopulate) {
            items.clear();
            // Sixteen themes in display order, starting with 13 to 16. Each item is marked
            // selected when its key equals selectedKey, so at most one matches.
            addItem("kk_clock_theme_key_default_13", TextUtils.equals(selectedKey, "kk_clock_theme_key_default_13"), R.layout.clock_widget_theme_default_13);
            addItem("kk_clock_theme_key_default_14", TextUtils.equals(selectedKey, "kk_clock_theme_key_default_14"), R.layout.clock_widget_theme_default_14);
            addItem("kk_clock_theme_key_default_15", TextUtils.equals(selectedKey, "kk_clock_theme_key_default_15"), R.layout.clock_widget_theme_default_15);
            addItem("kk_clock_theme_key_default_16", TextUtils.equals(selectedKey, "kk_clock_theme_key_default_16"), R.layout.clock_widget_theme_default_16);
            addItem("kk_clock_theme_key_default_first", TextUtils.equals(selectedKey, "kk_clock_theme_key_default_first"),
                    R.layout.clock_widget_theme_default_first);
            addItem("kk_clock_theme_key_default_second", TextUtils.equals(selectedKey, "kk_clock_theme_key_default_second"),
                    R.layout.clock_widget_theme_default_second);
            addItem("kk_clock_theme_key_default_third", TextUtils.equals(selectedKey, "kk_clock_theme_key_default_third"),
                    R.layout.clock_widget_theme_default_third);
            addItem("kk_clock_theme_key_default_fourth", TextUtils.equals(selectedKey, "kk_clock_theme_key_default_fourth"),
                    R.layout.clock_widget_theme_default_4);
            addItem("kk_clock_theme_key_default_fifth", TextUtils.equals(selectedKey, "kk_clock_theme_key_default_fifth"),
                    R.layout.clock_widget_theme_default_5);

            addItem("kk_clock_theme_key_default_6", TextUtils.equals(selectedKey, "kk_clock_theme_key_default_6"), R.layout.clock_widget_theme_default_6);
            addItem("kk_clock_theme_key_default_7", TextUtils.equals(selectedKey, "kk_clock_theme_key_default_7"), R.layout.clock_widget_theme_default_7);
            addItem("kk_clock_theme_key_default_8", TextUtils.equals(selectedKey, "kk_clock_theme_key_default_8"), R.layout.clock_widget_theme_default_8);
            addItem("kk_clock_theme_key_default_9", TextUtils.equals(selectedKey, "kk_clock_theme_key_default_9"), R.layout.clock_widget_theme_default_9);
            addItem("kk_clock_theme_key_default_10", TextUtils.equals(selectedKey, "kk_clock_theme_key_default_10"), R.layout.clock_widget_theme_default_10);
            addItem("kk_clock_theme_key_default_11", TextUtils.equals(selectedKey, "kk_clock_theme_key_default_11"), R.layout.clock_widget_theme_default_11);
            addItem("kk_clock_theme_key_default_12", TextUtils.equals(selectedKey, "kk_clock_theme_key_default_12"), R.layout.clock_widget_theme_default_12);


            //Recycler
            adapter = new ClockThemeAdapter();
            // The adapter gets the same list object as items, so selection flags changed in
            // onItemClick are the ones it holds.
            adapter.themes = items;
            adapter.inflater = inflater;
            adapter.showColors = useWallpaperColor;
            adapter.leftPaneControl = this;
            // A vertical grid with two columns.
            binding.themeList.setLayoutManager(new GridLayoutManager(2, GridLayoutManager.VERTICAL, false));
            binding.themeList.setAdapter(adapter);

            // Item spacing is 12dp, converted with the system display density.
            int spacingInDp = (int) (12 * Resources.getSystem().getDisplayMetrics().density);
            binding.themeList.l(new SpacingItemDecoration(spacingInDp));

            needsPopulate = false;
        }
        super.onWindowFocusChanged(hasFocus);
    }

}
