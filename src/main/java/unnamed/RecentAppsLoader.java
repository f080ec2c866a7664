/*
 * Builds the suggestion list of at most 16 apps. calculateRecentApps reads the history preference;
 * when it is off, only the fixed defaults are returned. Otherwise it takes up to four apps
 * installed after a threshold time that are not in the favorite/recent list, then the apps named
 * by that list, then pads with defaults whose component is not already present. buildDefaultApps
 * and the install-time lookup keep their results in static volatile fields shared by every call,
 * and the default list is handed out as copies.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.preference.PreferenceManager;
import android.util.Log;

import com.welrovan.theme.store.KKStoreTabHostActivity;
import com.midelor.autotest.profile.annotation.TraceCost;
import com.model.x.launcher.R;
import com.weather.widget.WidgetWeatherActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

public final class RecentAppsLoader {

  public static final RecentAppsLoader INSTANCE;
  /**
   * Background scope with a supervisor job, so one failed child does not cancel the others.
   */
  public static final CoroutineScope scope;

  /**
   * Default items; null or empty means they still have to be built.
   */
  public static volatile ArrayList cachedRecentApps;
  /**
   * Our package's first install time; zero means it has not been looked up yet.
   */
  public static volatile long cachedInstallTime;
  public static volatile ResultCallback2 cachedStore;

  static {
    RecentAppsLoader local = new RecentAppsLoader();
    INSTANCE = local;
    MainDispatcher mainDispatcher = LauncherConstants.mainDispatcher;
    scope = CoroutineScopeKt.CoroutineScope(DispatcherProvider.dispatcher.plus(SupervisorKt.SupervisorJob(null)));
  }

  // 逐项复制，避免外部改动影响缓存
  public static ArrayList copyList(ArrayList src) {
    // Only the item wrappers are new: title, icon and intent are shared references with the
    // source, so a change to a returned item's Intent object is also seen through the cache.
    ArrayList out = new ArrayList(src.size());
    Iterator<RecentAppItem> it = src.iterator();
    while (it.hasNext()) {
      RecentAppItem cur = it.next();
      RecentAppItem copy = new RecentAppItem();
      copy.title = cur.title;
      copy.icon = cur.icon;
      copy.intent = cur.intent;
      out.add(copy);
    }
    return out;
  }

  // 兜底推荐：功能关闭或最近应用不足时使用
  public static ArrayList buildDefaultApps(Context context) {
    ArrayList cached = cachedRecentApps;
    // An empty cache counts as missing, so if every default failed to build, the next call tries
    // again.
    if (cached != null && !cached.isEmpty()) {
      return copyList(cached);
    }
    // 首次只算一次，结果缓存，避免重复 PackageManager 查询
    ArrayList list = new ArrayList();
    Resources res = context.getResources();
    PackageManager pm = context.getPackageManager();
    // 主题（主题商店 KKStore）
    try {
      // Each default is built in its own try block, so a failing resource or lookup drops just
      // that item and the others still appear.
      RecentAppItem item = new RecentAppItem();
      Intent intent = new Intent(context, KKStoreTabHostActivity.class);
      // NEW_TASK lets the intent be started from a non-Activity context, such as the application
      // context that calculateRecentApps passes in.
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      intent.putExtra("EXTRA_TAB_STRING", "THEME");
      item.intent = intent;
      item.title = res.getString(R.string.menu_theme);
      item.icon = context.getDrawable(R.drawable.desktop_theme);
      list.add(item);
    } catch (Exception e) {
      Log.e("SearchRecentAppsLoader", "build theme rec error",
          e);
    }
    // Wallpapers（主题商店 KKStore）
    try {
      RecentAppItem item = new RecentAppItem();
      Intent intent = new Intent(context, KKStoreTabHostActivity.class);
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      intent.putExtra("EXTRA_TAB_STRING", "WALLPAPER");
      item.intent = intent;
      item.title = res.getString(R.string.desktop_wallpaper);
      item.icon = context.getDrawable(R.drawable.wallpaper_icon);
      list.add(item);
    } catch (Exception e) {
      Log.e("SearchRecentAppsLoader", "build wallpaper rec error",
          e);
    }
    // Google Play 商店，找不到就兜底用 Yahoo Weather
    try {
      // Explicit component; with MATCH_DEFAULT_ONLY the query comes back empty when that activity
      // is missing or disabled, and an empty result selects the weather fallback.
      ComponentName playStore = new ComponentName(
          "com.android.vending",
          "com.google.android.finsky.activities.MainActivity");
      Intent storeIntent = new Intent(Intent.ACTION_VIEW);
      storeIntent.setComponent(playStore);

      List<ResolveInfo> resolveList;
      try {
        resolveList =
            pm.queryIntentActivities(
                storeIntent, PackageManager.MATCH_DEFAULT_ONLY);
      } catch (Exception e) {
        // A failed query is handled like an empty result, which leads to the weather item.
        resolveList = Collections.emptyList();
      }

      RecentAppItem item = new RecentAppItem();
      if (!resolveList.isEmpty()) {
        ResolveInfo info = resolveList.get(0);

        CharSequence label = info.loadLabel(pm);
        item.title =
            label != null ? label.toString() : "";
        item.icon = info.loadIcon(pm);
        item.intent = storeIntent;
      } else {
        // 兜底降级：加载不到 Play Store 时，显示 Yahoo Weather
        item.title =
            res.getString(R.string.yahoo_weather);
        item.icon = context.getDrawable(R.drawable.weather_icon);
        item.intent = new Intent(context, WidgetWeatherActivity.class);
      }
      list.add(item);
    } catch (Exception e) {
      Log.e("SearchRecentAppsLoader",
          "build store/weather rec error", e);
    }
    // Battery（电池用量）
    try {
      RecentAppItem item = new RecentAppItem();
      // Implicit action with no component, so the duplicate check in calculateRecentApps never
      // filters this item out.
      Intent intent = new Intent(Intent.ACTION_POWER_USAGE_SUMMARY);
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      item.intent = intent;
      item.title =
          res.getString(R.string.battery);
      item.icon = context.getDrawable(R.drawable.ic_battery_icon);
      list.add(item);
    } catch (Exception e) {
      Log.e("SearchRecentAppsLoader", "build battery rec error",
          e);
    }
    // The built list becomes the cache even if some items failed; only a fully empty list causes a
    // rebuild later.
    cachedRecentApps = list;
    // 返回一份副本，避免后续修改影响缓存本体
    return copyList(list);
  }

  @TraceCost
  public final ArrayList<RecentAppItem> calculateRecentApps(
      Context context, ArrayList<AppInfo> allApps) {
    Context applicationContext = context.getApplicationContext();
    int[] folderGridDefaults = ThemePrefs.MAX_FOLDER_GRID_DEFAULTS;
    // A missing preference counts as enabled.
    boolean pref_drawer_enable_app_recent_history =
        PreferenceManager.getDefaultSharedPreferences(applicationContext).getBoolean("pref_drawer_enable_app_recent_history",
        true);
    ArrayList list = new ArrayList();
    if (!pref_drawer_enable_app_recent_history) {
      // Returned as is: at most the four defaults, without the padding step below.
      list.addAll(buildDefaultApps(applicationContext));
      return list;
    } else {
      // With no apps, both history passes are skipped and the method goes straight to padding, so
      // the result is the defaults alone.
      if (allApps != null && !allApps.isEmpty()) {
        List favorites;
        try {
          // On failure favorites becomes null, which leaves favoritePackages empty and skips the
          // second pass.
          favorites = FavoriteAppManager.getInstance(context).getRecentAndFavorites(-1);
        } catch (Exception e) {
          Log.e("SearchRecentAppsLoader",
              "getRecentsFavoriteList error",
              e);
          favorites = null;
        }
        // Working copy, so filtering and sorting never reorder or shrink the caller's list.
        ArrayList copyInfos =
            new ArrayList(allApps);
        ListOperations.filterInPlace(copyInfos, new SwitchFunction(3));
        try {
          // On a sort error the filtered order is kept; this order decides which four new apps are
          // taken and which app a loose favorite match picks.
          Collections.sort(copyInfos, LauncherModel.APP_COMPARATOR);
        } catch (Exception e) {
          Log.e("SearchRecentAppsLoader",
              "sort copyInfos error", e);
        }
        // 收藏/最近记录列表归一化为包名集合
        HashSet favoritePackages = new HashSet();
        if (favorites != null) {
          for (Object o : favorites) {
            String str = (String) o;
            if (str != null) {
              // Example: "com.a/.Main" gives "com.a". "com.a/" fails to unflatten because nothing
              // follows the slash, so the text before the slash, "com.a", is used. "com.b" has no
              // slash and is added whole.
              ComponentName fromString = ComponentName.unflattenFromString(str);
              if (fromString != null) {
                favoritePackages.add(fromString.getPackageName());
              } else {
                int it =
                    CollectionStringsKt.indexOf(str, '/', 0, 6);
                if (it > 0) {
                  String substring =
                      str.substring(0, it);
                  favoritePackages.add(substring);
                } else {
                  favoritePackages.add(str);
                }
              }
            }
          }
        }
        // 本应用的首次安装时间
        long installTime = cachedInstallTime;
        // 如果内存中没缓存，就去 PackageManager 查安装包信息
        if (installTime == 0L) {
          // If the lookup fails, installTime stays zero and nothing is cached, so the threshold
          // falls back to six hours ago and the next call tries again.
          try {
            installTime =
                applicationContext.getPackageManager().getPackageInfo(
                applicationContext.getPackageName(), 0).firstInstallTime;
            cachedInstallTime = installTime;
          } catch (Exception e) {
          }
        }
        // 阈值取本应用首次安装时间与 6 小时前两者中较晚的一个
        long threshold =
            Math.max(installTime, System.currentTimeMillis() - 21600000L); // 6h

        // 先取不在收藏列表中、且时间晚于阈值的应用，最多 4 个
        Iterator iterator = copyInfos.iterator();
        int added = 0;
        while (iterator.hasNext()) {
          AppInfo appInfo = (AppInfo) iterator.next();
          // Checked before each app, so the pass stops once four items are added.
          if (added >= 4 || list.size() >= 16) {
            break;
          }
          ComponentName appComponent = appInfo.componentName;
          String packageName =
              appComponent != null ? appComponent.getPackageName() : null;
          // Apps with no component are skipped, and an install time equal to the threshold does
          // not count.
          if (packageName != null &&
              !favoritePackages.contains(packageName) &&
              appInfo.firstInstallTime > threshold) {
            Objects.toString(appInfo.title);
            RecentAppItem item = new RecentAppItem();
            // 点击 Item 要打开的 Intent
            item.intent = appInfo.intent;
            appInfo.copyTo(item);
            list.add(item);
            ++added;
          }
        }
        // 再按收藏/最近记录列表补充，总数上限 16
        if (favorites != null && list.size() < 16) {
          // Each app is keyed by both forms, e.g. "com.a/.Main" and "{com.a/.Main}", so favorite
          // entries in either form resolve with one lookup; for a repeated component the later app
          // wins.
          HashMap hashMap = new HashMap(copyInfos.size());
          Iterator iterator2 = copyInfos.iterator();
          while (iterator2.hasNext()) {
            AppInfo itemInfo = (AppInfo) iterator2.next();
            ComponentName componentName = itemInfo.componentName;
            if (componentName != null) {
              hashMap.put(componentName.flattenToString(), itemInfo);
              hashMap.put(componentName.toShortString(), itemInfo);
            }
          }
          for (Iterator iterator3 = favorites.iterator(); iterator3.hasNext(); ) {
            String str2 = (String) iterator3.next();
            if (list.size() >= 16) {
              break;
            }
            if (str2 != null && str2.length() != 0) {
              // On a map miss, the first app in sorted order whose flattened name satisfies
              // CollectionStringsKt.matches is taken instead.
              AppInfo appInfo1 = (AppInfo) hashMap.get(str2);
              if (appInfo1 == null) {
                Iterator appInfoIt =
                    copyInfos.iterator();
                while (appInfoIt.hasNext()) {
                  AppInfo appInfo2 = (AppInfo) appInfoIt.next();
                  ComponentName componentName =
                      appInfo2.componentName;
                  if (componentName != null) {
                    String flat =
                        componentName.flattenToString();
                    if (CollectionStringsKt.matches(flat,
                        str2, false)) {
                      appInfo1 = appInfo2;
                      break;
                    }
                  }
                }
              }
              // Entries that match no app are skipped and do not count toward the limit of 16.
              if (appInfo1 != null) {
                Objects.toString(appInfo1.title);
                RecentAppItem item = new RecentAppItem();
                item.intent = appInfo1.intent;
                appInfo1.copyTo(item);
                list.add(item);
              }
            }
          }
        }
      }
      // Padding step: defaults are appended in the order they were built until the list holds 16
      // items.
      if (list.size() < 16) {
        // buildDefaultApps returns a fresh copy, so adding its items here never puts cache objects
        // into the result.
        ArrayList Default_apps = buildDefaultApps(applicationContext);
        // Holds the short strings of components already listed, e.g. "{com.a/.Main}"; a default
        // with the same component is skipped, while defaults without a component are always added.
        HashSet ComponentsName = new HashSet();
        Iterator it = list.iterator();
        while (it.hasNext()) {
          Object next = it.next();
          RecentAppItem recentItem = (RecentAppItem) next;
          Intent recentIntent = recentItem.intent;
          if (recentIntent != null) {
            ComponentName componentName_shortString = recentIntent.getComponent();
            if (componentName_shortString != null) {
              String str_shorts =
                  componentName_shortString.toShortString();
              if (str_shorts != null) {
                ComponentsName.add(str_shorts);
              }
            }
          }
        }
        Iterator defaultApp_it = Default_apps.iterator();
        while (defaultApp_it.hasNext()) {
          Object value = defaultApp_it.next();
          RecentAppItem defaultApp = (RecentAppItem) value;
          Intent defaultApp_data = defaultApp.intent;
          String type = null;
          if (defaultApp_data != null) {
            ComponentName cn = defaultApp_data.getComponent();
            if (cn != null) {
              type = cn.toShortString();
            }
          }
          if (type != null && ComponentsName.contains(type)) {
            continue;
          }
          list.add(defaultApp);
          // Checked after each add, so the total stops at exactly 16 when enough defaults remain.
          if (list.size() >= 16) {
            break;
          }
        }
      }
      return list;
    }
  }
}
