/*
 * Loads an editable ordering of the app drawer for a draggable paged grid and wires up that grid's
 * editing screen. onCreate copies the model's app list, sets up the shared collections and
 * database holder, and then calls reloadItems; any exception from it is swallowed, so the grid is
 * still built. reloadItems reads stored DrawerEntry rows. With none, it sorts apps by name and
 * builds one entry per app in pageItems; with some, it indexes them in itemMap, records the
 * highest id and position, and sorts apps with EntryComparator. saveItems either fills pageItems
 * from appList or writes pending pageItems to the drawer table.
 */
package com.jallevia.draggablegridviewpager;

import android.content.ContentValues;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.TextView;

import com.model.x.launcher.R;
import com.jallevia.launcher.Launcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import unnamed.AppInfo;
import unnamed.BaseColorActivity;
import unnamed.CallbackHost;
import unnamed.ClickActionListener;
import unnamed.ClickActionListener2;
import unnamed.DrawerEntry;
import unnamed.DraggableGridAdapter;
import unnamed.EntryComparator;
import unnamed.ItemInfo;
import unnamed.ItemLongClickHandler;
import unnamed.LauncherAppState;
import unnamed.LauncherModel;
import unnamed.MultiTypeHolder;
import unnamed.NoOpItemClickListener;
import unnamed.PageChangeHandler;
import unnamed.SortDatabaseHelper;
import unnamed.ThemePrefs;

public class DraggableGridViewPagerTestActivity extends BaseColorActivity {

	public DraggableGridViewPager pager;
	public DraggableGridAdapter adapter;
	/**
	 * True when no stored order existed and entries were built from the name-sorted app list; it
	 * decides which branch saveItems takes.
	 */
	public boolean usingDefaultList = false;
	public ArrayList appList;
	/**
	 * Maps each flattened component name to its DrawerEntry; a later entry with the same key
	 * replaces the earlier one.
	 */
	public HashMap itemMap;
	/**
	 * Highest entry id found in the stored rows; new rows get ids counting up from it.
	 */
	public int maxId = 0;
	public int maxPosition = 0;
	public MultiTypeHolder dbHelper;
	public ArrayList pageItems;
	public ArrayList cachedItems;
	public ArrayList pendingItems;
	public Drawable defaultIcon;
	/**
	 * Holds the night-mode preference read in onCreate.
	 */
	public boolean isLargeScreen = false;

	/**
	 * Ignores the requested color and always passes black to the base activity.
	 */
	@Override
	public final void setBarColor(int a) {
		super.setBarColor(Color.BLACK);
	}

	/**
	 * In default mode each app becomes an entry whose position is its index in the already sorted
	 * appList, so the third app gets position 2. Otherwise every entry still in pageItems is
	 * inserted into the drawer table, and loadedItems only has its size read.
	 */
	public final void saveItems(ArrayList loadedItems) {
		int size = this.appList.size();
		if (this.usingDefaultList) {
			for(int index = 0; index < size; ++index) {
				ItemInfo storedData = (AppInfo) this.appList.get(index);
				DrawerEntry entry = new DrawerEntry();
				entry.title = storedData.title.toString();
				entry.componentKey = storedData.componentName.flattenToString();
				entry.position = index;
				this.itemMap.put(entry.componentKey, entry);
				this.pageItems.add(entry);
			}
		} else {
			loadedItems.size();
			if (!this.pageItems.isEmpty()) {
				// The holder is fetched again if it was never set, because the insert needs its
				// owner database.
				if (this.dbHelper == null) {
					this.dbHelper = MultiTypeHolder.getInstance(this);
				}
				if (this.pageItems.size() > 0) {
					for(int index = 0; index < this.pageItems.size(); ++index) {
						DrawerEntry entry = (DrawerEntry) this.pageItems.get(index);
						MultiTypeHolder helper = this.dbHelper;
						// Row ids continue after the largest stored id: with maxId 12, three
						// pending entries get ids 13, 14 and 15.
						long rowId = (long) (this.maxId + index + 1);
						long insertedId = -1L;

						try {
							ContentValues values = new ContentValues();
							values.put("_id", rowId);
							MultiTypeHolder.fillContentValues(values, entry);
							insertedId = ((SortDatabaseHelper) helper.owner).getWritableDatabase().insert("drawer", null, values);
						} catch (Exception ignored) {
						}

						// SQLiteDatabase.insert returns -1 on failure, and a thrown exception
						// leaves insertedId at -1, so a failed entry keeps its old id and is not
						// put into itemMap.
						if (insertedId != -1L) {
							entry.id = (int) insertedId;
							this.itemMap.put(entry.componentKey, entry);
						}
					}

					// Pending entries are dropped after the attempt, including any that failed to
					// insert.
					this.pageItems.clear();
				}
			}
		}
	}

	/**
	 * dbHelper must be set before this runs; onCreate sets it first.
	 */
	public final void reloadItems() {
		ArrayList items = this.dbHelper.loadItems();
		// An empty result selects default mode.
		if (items.size() == 0) {
			this.usingDefaultList = true;
			Collections.sort(this.appList, LauncherModel.getAppNameComparator());
			this.saveItems(items);
		} else {
			this.usingDefaultList = false;
			this.itemMap.clear();

			// Stored entries are indexed by component key and scanned for the largest position and
			// id, which later inserts build on.
			for (Object item : items) {
				DrawerEntry entry = (DrawerEntry) item;
				this.itemMap.put(entry.componentKey, entry);
				int position = entry.position;
				this.maxPosition = position > this.maxPosition ? position : this.maxPosition;
				int id = entry.id;
				this.maxId = id > this.maxId ? id : this.maxId;
			}

			Collections.sort(this.appList, new EntryComparator(1, this));
			this.saveItems(items);
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.draggable_grid_view_pager_test);
		LauncherAppState appState = LauncherAppState.getInstance(this);
		this.isLargeScreen = ThemePrefs.isNightModeEnabled(this.getApplicationContext());
		// The model's list is cloned, so sorting here leaves the order of the model's own list
		// untouched.
		ArrayList apps = (ArrayList) appState.model.allApps.data.clone();
		this.appList = apps;
		Launcher.prepareApps(this, apps);
		Launcher.cleanupApps(this.appList);
		this.pageItems = new ArrayList();
		this.pendingItems = new ArrayList();
		this.cachedItems = new ArrayList();
		this.itemMap = new HashMap();
		this.defaultIcon = appState.iconCache.getDefaultDrawable();
		this.dbHelper = MultiTypeHolder.getInstance(this);

		// Any failure while loading or saving entries is ignored, so the screen still opens with
		// whatever was loaded.
		try {
			this.reloadItems();
		} catch (Exception ignored) {
		}

		this.pager = (DraggableGridViewPager) this.findViewById(R.id.draggable_grid_view_pager);
		this.adapter = new DraggableGridAdapter(this, this);
		this.pager.setAdapter(this.adapter);
		this.pager.setOnPageChangeListener(new PageChangeHandler(0));
		this.pager.setOnItemClickListener(new NoOpItemClickListener());
		this.pager.setOnItemLongClickListener(new ItemLongClickHandler());
		this.pager.setOnRearrangeListener(new CallbackHost(20, this));
		TextView cancel = (TextView) this.findViewById(R.id.cancel);
		TextView saveBtn = (TextView) this.findViewById(R.id.done);
		cancel.setOnClickListener(new ClickActionListener(5, this));
		saveBtn.setOnClickListener(new ClickActionListener2(7, this));
	}

	@Override
	public final void onDestroy() {
		// The shared collections are emptied before the base class tears down.
		this.itemMap.clear();
		this.pageItems.clear();
		this.cachedItems.clear();
		this.pendingItems.clear();
		super.onDestroy();
	}

	@Override
	public final int getAccentColor() {
		// Returns a fixed color int regardless of theme.
		return -9804801;
	}
}
