/*
 * Lets the user choose what each of five notification-toolbar tabs points to. Every tab page is a
 * ListView backed by one shared AppListAdapter over the launcher's sorted apps, with five built-in
 * entries at the top. onCreate reads a semicolon-separated preference that holds one target per
 * tab and builds the tab headers through the PageSwitcher. It then selects each stored target in
 * its page, and records it in tabTargets under the tab's key. Clicking a row calls ItemClick,
 * which updates that tab's header and its tabTargets entry; the done, cancel and enable-toggle
 * handlers are separate listener classes.
 */
package com.jallevia.notificationtoolbar;

import android.app.ActionBar;
import android.content.ComponentName;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.model.x.launcher.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

import unnamed.ActionClickListener;
import unnamed.AppInfo;
import unnamed.AppListAdapter;
import unnamed.ClickDispatcher3;
import unnamed.LauncherAppState;
import unnamed.LauncherModel;
import unnamed.LauncherThemeActivity;
import unnamed.LauncherUtilities;
import unnamed.PageSwitcher;
import unnamed.TabPageListener;
import unnamed.ThemePrefs;
import unnamed.ToggleListener;

public class NotificationToolbarMoreActivity extends LauncherThemeActivity {
   public static final int DEFAULT_TAB;
   public ListView allAppsList;
   public ListView wifiList;
   public ListView dataList;
   public ListView batteryList;
   public ListView boostList;
   /**
    * Maps a tab key such as "TAB_WIFI" to its chosen target: a built-in entry's tabKey, or an
    * app's flattened short component name.
    */
   public HashMap tabTargets;
   public AppListAdapter tabAdapter;
   /**
    * A copy of the launcher's app list, sorted, with five built-in entries inserted at the front.
    */
   public ArrayList appList;
   public View contentView;
   /**
    * Set to this at the start of onCreate; addTabItem reads resources through it, so it must run
    * after that assignment.
    */
   public NotificationToolbarMoreActivity activity;

   /**
    * Each call inserts at index 0, so the entry added last ends up first in the list.
    */
   public final void addTabItem(int icon, int title, String tabKey) {
      AppInfo info = new AppInfo();
      Drawable iconDrawable = this.activity.getResources().getDrawable(icon);
      Bitmap bitmap = LauncherUtilities.drawableToBitmap(iconDrawable, this.activity);
      info.icon = bitmap;
      String titleString = this.activity.getResources().getString(title);
      info.title = titleString;
      info.tabKey = tabKey;
      this.appList.add(0, info);
   }

   /**
    * The clicked row's parent is a page ListView tagged with its tab key, and that key maps to
    * header index 0–4; an unknown tag falls back to 0. For example, picking the built-in Wi‑Fi row
    * in the TAB_DATA page sets header 2 to the Wi‑Fi title and icon, and stores TAB_DATA →
    * "TAB_WIFI".
    */
   public void ItemClick(View view) {
      View parent = (View)view.getParent();
      String tabTag = (String)parent.getTag();
      int page = 0;
      if(!TextUtils.equals(tabTag, "TAB_ALL_APPS")) {
         if(TextUtils.equals(tabTag, "TAB_WIFI")) {
            page = 1;
         } else if(TextUtils.equals(tabTag, "TAB_DATA")) {
            page = 2;
         } else if(TextUtils.equals(tabTag, "TAB_BATTERY")) {
            page = 3;
         } else if(TextUtils.equals(tabTag, "TAB_BOOST")) {
            page = 4;
         }
      }

      ViewGroup tabs = (ViewGroup)this.contentView.findViewById(R.id.notification_tabs);
      View childAt = tabs.getChildAt(page);
      AppInfo info = (AppInfo)view.getTag();
      // Nothing is recorded when the tab strip has no child at that index or the row carries no
      // AppInfo tag.
      if(childAt != null && info != null) {
         TextView text = (TextView)childAt.findViewById(R.id.tab_text);
         text.setText(info.title);
         ImageView imageview = (ImageView)childAt.findViewById(R.id.tab_icon);
         Bitmap icon = info.icon;
         imageview.setImageBitmap(icon);
         String componentName = info.tabKey;
         // Built-in entries have a tabKey; app entries use their component name in short flattened
         // form instead.
         if(componentName == null) {
            ComponentName component = info.componentName;
            componentName = component.flattenToShortString();
         }

         this.tabTargets.put(tabTag, componentName);
      }

      // The shared adapter is refreshed so every page redraws.
      if(this.tabAdapter != null) {
         this.tabAdapter.notifyDataSetChanged();
      }

   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.activity = this;
      LayoutInflater inflater = LayoutInflater.from(this);
      View contentView = inflater.inflate(R.layout.notification_toolbar_more, (ViewGroup)null);
      this.contentView = contentView;
      View tabsView = contentView.findViewById(R.id.notification_tabs);
      ViewGroup tabs = (ViewGroup)tabsView;
      ViewPager pager = (ViewPager)this.contentView.findViewById(R.id.pager);
      Resources resource = this.getResources();
      int unit = TypedValue.COMPLEX_UNIT_DIP;
      // 16 dp converted to pixels for the current density, e.g. 32 px at density 2.0, then
      // truncated to an int.
      float margin = TypedValue.applyDimension(unit, 16.0F, resource.getDisplayMetrics());
      int rawMargin = (int)margin;
      pager.setPageMargin(rawMargin);
      PageSwitcher switcher = new PageSwitcher(this.activity, tabs, pager);
      LauncherAppState app = LauncherAppState.getInstance(this);
      // ArrayList.clone gives a separate list, so sorting it and prepending entries leave the
      // model's list unchanged.
      ArrayList apps = (ArrayList)app.model.allApps.data.clone();
      this.appList = apps;
      ArrayList sort = this.appList;
      Comparator comparator = LauncherModel.getAppComparator();
      Collections.sort(sort, comparator);
      // Because addTabItem prepends, these calls in reverse order leave the list starting
      // ALL_APPS, WIFI, DATA, BATTERY, BOOST, followed by the sorted apps.
      this.addTabItem(R.drawable.notification_toolbar_clean_large_icon, R.string.switch_boost, "TAB_BOOST");
      this.addTabItem(R.drawable.switch_battery, R.string.switch_battery, "TAB_BATTERY");
      this.addTabItem(R.drawable.switch_network_on, R.string.switch_apnswitch, "TAB_DATA");
      this.addTabItem(R.drawable.switch_wifi_on, R.string.switcher_wifi, "TAB_WIFI");
      this.addTabItem(R.drawable.tool_app, R.string.switch_all_apps, "TAB_ALL_APPS");
      this.tabTargets = new HashMap();
      NotificationToolbarMoreActivity activity = this.activity;
      int[] defaultValues = ThemePrefs.MAX_FOLDER_GRID_DEFAULTS;
      SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
      // String.split drops trailing empty strings, so the default value yields exactly five
      // entries.
      String split = prefs.getString("pref_notification_toolbar_more", "TAB_ALL_APPS;TAB_WIFI;TAB_DATA;TAB_BATTERY;TAB_BOOST;");
      String[] prefsArray = split.split(";");
      int length = prefsArray.length;
      ViewPager viewPager = switcher.pager;
      ArrayList ids = switcher.pageIds;
      ArrayList positions = switcher.selections;
      int position;
      if(length > 0) {
         // For each stored target, the list is scanned for an entry whose tabKey, or else whose
         // short component name, matches. The index found is later used as that page's ListView
         // selection.
         for(position = 0; position < prefsArray.length; ++position) {
            // Look up the app entry stored for this tab; falls back to index 0 when none matches
            int listIndex = 0;
            AppInfo info = null;

            while(listIndex < this.appList.size()) {
               AppInfo appInfo = (AppInfo)this.appList.get(listIndex);
               if(appInfo != null) {
                  String helper = appInfo.tabKey;
                  String helper1 = prefsArray[position];
                  if(helper != null) {
                     if(TextUtils.equals(helper, helper1)) {
                        info = appInfo;
                        break;
                     }
                  } else {
                     ComponentName name = appInfo.componentName;
                     if(name != null) {
                        if(TextUtils.equals(name.flattenToShortString(), helper1)) {
                           info = appInfo;
                           break;
                        }
                     }
                  }
               }

               ++listIndex;
            }

            if(info == null) {
               listIndex = 0;
            }

            String tabKey;
            int pageId;
            // The tab is fixed by position, not by the stored value: with a stored string of
            // "TAB_WIFI;TAB_DATA", tab 0 is TAB_ALL_APPS showing the Wi‑Fi entry, and tab 1 is
            // TAB_WIFI showing Data. Entries past the fifth end the loop.
            if(position == 0) {
               tabKey = "TAB_ALL_APPS";
               pageId = R.id.notification_tabs1;
            } else if(position == 1) {
               tabKey = "TAB_WIFI";
               pageId = R.id.notification_tabs2;
            } else if(position == 2) {
               tabKey = "TAB_DATA";
               pageId = R.id.notification_tabs3;
            } else if(position == 3) {
               tabKey = "TAB_BATTERY";
               pageId = R.id.notification_tabs4;
            } else if(position == 4) {
               tabKey = "TAB_BOOST";
               pageId = R.id.notification_tabs5;
            } else {
               if(position > 4) {
                  break;
               }

               tabKey = "TAB_ALL_APPS";
               pageId = R.id.notification_tabs1;
            }

            LayoutInflater inflater1 = LayoutInflater.from(switcher.context);
            ViewGroup targetView = switcher.tabContainer;
            int layout = R.layout.tab_notification_toolbar_more;
            // Inflated without attaching so the click listener, selection state and position map
            // are set before the view is added to the tab strip.
            View view = inflater1.inflate(layout, targetView, false);
            if(info != null) {
               TextView label = (TextView)view.findViewById(R.id.tab_text);
               label.setText(info.title);
               ImageView icon = (ImageView)view.findViewById(R.id.tab_icon);
               Bitmap iconBitmap = info.icon;
               icon.setImageBitmap(iconBitmap);
            }

            View.OnClickListener clickListener = switcher.tabClickListener;
            view.setOnClickListener(clickListener);
            // Read before adding the page id, so the tab's index equals its page index, and it
            // starts selected when it matches the pager's current item.
            int index = ids.size();
            view.setSelected(viewPager.getCurrentItem() == index);
            switcher.tabPositions.put(view, index);
            targetView.addView(view);
            ids.add(Integer.valueOf(pageId));
            positions.add(Integer.valueOf(listIndex));
            switcher.pagerAdapter.g();
            // The stored value is recorded under the tab key chosen by position, so tabTargets
            // mirrors the preference.
            this.tabTargets.put(tabKey, prefsArray[position]);
         }
      }

      CompoundButton enabledToggle = (CompoundButton)this.contentView.findViewById(R.id.enable_notification_toolbar);
      if(enabledToggle != null) {
         // The toggle shows the saved preference, which defaults to off.
         boolean enabled = PreferenceManager.getDefaultSharedPreferences(this.activity).getBoolean("pref_enable_notification_toolbar", false);
         enabledToggle.setChecked(enabled);
         enabledToggle.setOnCheckedChangeListener(new ToggleListener(3, this));
      }

      TextView done = (TextView)this.contentView.findViewById(R.id.done);
      done.setOnClickListener(new ActionClickListener(12, this));
      TextView cancel = (TextView)this.contentView.findViewById(R.id.cancel);
      cancel.setOnClickListener(new ClickDispatcher3(10, this));
      if(this.tabAdapter == null) {
         AppListAdapter newAdapter = new AppListAdapter(this, this.appList);
         this.tabAdapter = newAdapter;
      }
      // Every page forwards only the clicked row view; ItemClick finds the tab through the row's
      // parent ListView tag.
      AdapterView.OnItemClickListener pick = (list, row, index, id) -> ItemClick(row);

      ListView allList = (ListView)this.contentView.findViewById(R.id.notification_tabs1);
      this.allAppsList = allList;
      if(allList != null) {
         // Each page's tag must match a key that ItemClick recognises, and all five pages share
         // one adapter.
         allList.setTag("TAB_ALL_APPS");
         this.allAppsList.setAdapter(this.tabAdapter);
         this.allAppsList.setOnItemClickListener(pick);
      }

      ListView wifiList = (ListView)this.contentView.findViewById(R.id.notification_tabs2);
      this.wifiList = wifiList;
      if(wifiList != null) {
         wifiList.setTag("TAB_WIFI");
         this.wifiList.setAdapter(this.tabAdapter);
         this.wifiList.setOnItemClickListener(pick);
      }

      ListView dataList = (ListView)this.contentView.findViewById(R.id.notification_tabs3);
      this.dataList = dataList;
      if(dataList != null) {
         dataList.setTag("TAB_DATA");
         this.dataList.setAdapter(this.tabAdapter);
         this.dataList.setOnItemClickListener(pick);
      }

      ListView batteryList = (ListView)this.contentView.findViewById(R.id.notification_tabs4);
      this.batteryList = batteryList;
      if(batteryList != null) {
         batteryList.setTag("TAB_BATTERY");
         this.batteryList.setAdapter(this.tabAdapter);
         this.batteryList.setOnItemClickListener(pick);
      }

      ListView boostList = (ListView)this.contentView.findViewById(R.id.notification_tabs5);
      this.boostList = boostList;
      if(boostList != null) {
         boostList.setTag("TAB_BOOST");
         this.boostList.setAdapter(this.tabAdapter);
         this.boostList.setOnItemClickListener(pick);
      }

      // Scrolls each page to the list index of its stored target. This relies on every registered
      // page id belonging to a ListView inside the pager.
      if(viewPager != null && ids != null && ids.size() > 0) {
         for(position = 0; position < ids.size(); ++position) {
            int id = ((Integer)ids.get(position)).intValue();
            View view = viewPager.findViewById(id);
            ListView listView = (ListView)view;
            int sel = ((Integer)positions.get(position)).intValue();
            listView.setSelection(sel);
         }

      }

      // The content view is set only after every list and listener is wired.
      this.setContentView(this.contentView);
      TabPageListener listener = new TabPageListener(this);
      pager.b(listener);
   }

   @Override
   public final boolean onCreateOptionsMenu(Menu menu) {
      ActionBar bar = this.getActionBar();
      if(bar != null) {
         bar.setDisplayHomeAsUpEnabled(true);
         bar.setDisplayShowHomeEnabled(false);
      }

      return super.onCreateOptionsMenu(menu);
   }

   @Override
   public final boolean onOptionsItemSelected(MenuItem item) {
      // The action-bar home button closes the activity.
      if(item.getItemId() == android.R.id.home) {
         this.finish();
      }

      return super.onOptionsItemSelected(item);
   }

   static {
      DEFAULT_TAB = 0;
   }
}
