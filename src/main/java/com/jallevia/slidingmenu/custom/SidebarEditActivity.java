/*
 * An activity for choosing and ordering sidebar cards. It builds a fixed catalog of four keys, one
 * of two weather keys picked by a flag plus recent, calendar and clock. It reads the saved
 * configuration string through PreferenceHelper and parses it into the selected keys. The catalog
 * keys not in that list form the unselected list, and the two lists are shown in two
 * RecyclerViews. Only the selected list allows long-press drag, which reports moves to
 * itemMoveListener. The theme, the dividers and the status bar color all follow the "isDark"
 * intent extra.
 */
package com.jallevia.slidingmenu.custom;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;
import com.jallevia.launcher.SwipeMenuRecyclerViewMostUsed;
import com.jallevia.slidingmenu.lib.SidebarLayoutCustom;

import java.util.ArrayList;

import unnamed.PreferenceHelper;
import unnamed.ItemKeyProvider;
import unnamed.BaseActivity2;
import unnamed.LauncherUtilities;
import unnamed.ConfigListAdapter;
import unnamed.DividerDecoration;
import unnamed.SelectedListAdapter;
import unnamed.RecyclerItemAnimator;
import unnamed.ClickActionListener2;
import unnamed.ToggleClickListener;

public class SidebarEditActivity	 extends BaseActivity2 {
    public static final int INITIAL_VALUE = 0;

    /**
     * Set once from the intent in onCreate and read again by getStatusBarColor.
     */
    public boolean darkTheme = false;
    public SelectedListAdapter selectedAdapter;
    public ConfigListAdapter unselectedAdapter;
    public RecyclerView unselectedRecyclerView;
    public SwipeMenuRecyclerViewMostUsed selectedRecyclerView;
    /**
     * allItems is the catalog in fixed order; selectedItems keeps the saved order; unselectedItems
     * is the catalog minus the selected keys, in catalog order.
     */
    public final ArrayList allItems = new ArrayList();
    public final ArrayList selectedItems = new ArrayList();
    public final ArrayList unselectedItems = new ArrayList();
    public final ItemKeyProvider itemMoveListener = new ItemKeyProvider(26, this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme must be chosen before setContentView so the inflated views pick up its styles.
        darkTheme = getIntent().getBooleanExtra("isDark", false);
        if (darkTheme) {
            setTheme(R.style.Launcher_Dark);

        } else {
            setTheme(R.style.Launcher_DayNight);
        }
        setContentView(R.layout.sidebar_list_cfg_layout);
        // Only one weather key is ever in the catalog; a saved key outside the catalog still lands
        // in selectedItems, but it can never appear in unselectedItems.
        if (LauncherUtilities.USE_CLASSIC_WEATHER) {
            allItems.add("weather");
        } else {
            allItems.add("weather_os14");
        }
        allItems.add("recent");
        allItems.add("calendar");
        allItems.add("clock");

        // The stored string is parsed into an ordered list of keys by
        // SidebarLayoutCustom.parseConfigList.
        ArrayList selectedList = SidebarLayoutCustom.parseConfigList(
                PreferenceHelper.getInstance(SidebarEditActivity.this).getString(
                        R.string.sidebar_list_cfg, "sidebar_pref_name",
                        "sidebar_list_cfg"));
        selectedItems.addAll(selectedList);

        // For example, if the saved list holds recent and clock, unselectedItems becomes the
        // weather key and then calendar. A key listed twice in the saved list is still skipped
        // only once here.
        for (int i = 0; i < allItems.size(); i++) {
            if (!selectedItems.contains(allItems.get(i))) {
                unselectedItems.add((String) allItems.get(i));
            }
        }
        allItems.toString();
        selectedItems.toString();
        unselectedItems.toString();

        selectedRecyclerView = (SwipeMenuRecyclerViewMostUsed) findViewById(R.id.selected_recyclerview);
        selectedRecyclerView.setLayoutManager(new LinearLayoutManager());
        selectedRecyclerView.setHasFixedSize(true);
        selectedRecyclerView.setNestedScrollingEnabled(false);
        selectedRecyclerView.setItemAnimator(new RecyclerItemAnimator());
        DividerDecoration divider = new DividerDecoration(getApplicationContext());
        divider.setDrawable(getResources().getDrawable(
                darkTheme ? R.drawable.select_used_apps_divider_dark
                        : R.drawable.select_used_apps_divider));
        selectedRecyclerView.l(divider);
        // Drag reordering is enabled only on the selected list; the unselected list below gets the
        // same setup without it.
        selectedRecyclerView.setLongPressDragEnabled(true);
        selectedRecyclerView.setOnItemMoveListener(itemMoveListener);

        unselectedRecyclerView = (RecyclerView) findViewById(R.id.unselected_recyclerview);
        unselectedRecyclerView.setLayoutManager(new LinearLayoutManager());
        unselectedRecyclerView.setHasFixedSize(true);
        unselectedRecyclerView.setNestedScrollingEnabled(false);
        unselectedRecyclerView.setItemAnimator(new RecyclerItemAnimator());
        // Each list gets its own divider instance instead of sharing one.
        divider = new DividerDecoration(getApplicationContext());
        divider.setDrawable(getResources().getDrawable(
                darkTheme ? R.drawable.select_used_apps_divider_dark
                        : R.drawable.select_used_apps_divider));
        unselectedRecyclerView.l(divider);
        // Both lists are fully filled by this point, before either adapter is created.
        selectedAdapter = new SelectedListAdapter(SidebarEditActivity.this);
        selectedRecyclerView.setAdapter(selectedAdapter);
        unselectedAdapter = new ConfigListAdapter(6, SidebarEditActivity.this);
        unselectedRecyclerView.setAdapter(unselectedAdapter);

        View doneBtn = findViewById(R.id.select_used_done);
        View cancelBtn = findViewById(R.id.select_used_cancel);
        cancelBtn.setOnClickListener(new ClickActionListener2(26, this));
        doneBtn.setOnClickListener(new ToggleClickListener(this, 4));
    }

    @Override
    public final boolean onOptionsItemSelected(
            MenuItem item) {
        int itemId = item.getItemId();
        // The home button closes the activity but still falls through to super for the return
        // value.
        if (itemId == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final int getStatusBarColor() {
        int statusBarColor = 0;
        // One fixed color constant for the dark theme and another for the light theme.
        if (darkTheme) {
            statusBarColor = -14540254;
        } else {
            statusBarColor = -16765017;
        }
        return statusBarColor;
    }
}
