/*
 * Routes broadcasts to nine handling paths, types 0 to 7 plus a default for any other value. The
 * target is cast to the class its case expects, so a mismatched type and target fail with
 * ClassCastException on the first broadcast. The paths cover leaving the launcher, network
 * transitions that restart unfinished image requests, theme install, uninstall and apply events on
 * the theme screens, keyboard style changes in quick app search, image cycling, wallpaper list
 * refreshes and Wi-Fi switch icons. Case 3 sends the uninstalled-theme broadcast that cases 2, 6
 * and 7 react to when receivers of those types are registered for it.
 */
package unnamed;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.welrovan.theme.store.MineIconPackView;
import com.welrovan.theme.store.MineTabActivity;
import com.welrovan.theme.store.MineThemeTabView;
import com.welrovan.theme.store.MobclickThemeReceiver;
import com.welrovan.theme.store.TabView;
import com.welrovan.theme.store.ThemeTabActivity;
import com.welrovan.theme.store.WallpaperCategoryView;
import com.welrovan.theme.store.WallpaperLatestView;
import com.welrovan.theme.store.view.WallpaperFeedView;
import com.tortadex.wallpaper.MineWallpaperRecyclerView;
import com.model.x.launcher.R;
import com.jallevia.launcher.QuickAppSearch;

import java.io.File;
import java.util.ArrayList;
import java.util.Set;

// Receiver shared by several screens; the type selects which broadcast handling applies to the target.
public final class ActionReceiver extends BroadcastReceiver {
    public final int type;
    /**
     * Its class must match the case for type: for example, type 2 needs a MineTabActivity and type
     * 5 a ThemeImageHolder.
     */
    public final Object target;

    public ActionReceiver(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (type) {
            case 0:
                // A null intent, or any other action, is ignored without touching the target.
                if (intent != null && TextUtils.equals(intent.getAction(), "com.model.x.launcher.broadcast.action_exit_launcher")) {
                    ((FeatureFlags) target).finish();
                    return;
                }
                return;
            case 1:
                NetworkConnectivityMonitor connectivityMonitor = (NetworkConnectivityMonitor) target;
                // The stored flag is read before it is overwritten, so only a change of state
                // acts. Repeated broadcasts that report the same state do nothing.
                boolean wasConnected = connectivityMonitor.connected;
                connectivityMonitor.connected = NetworkConnectivityMonitor.isConnected(context);
                if (wasConnected != ((NetworkConnectivityMonitor) target).connected) {
                    Log.isLoggable("ConnectivityMonitor", 3);
                    NetworkConnectivityMonitor currentMonitor = (NetworkConnectivityMonitor) target;
                    boolean nowConnected = currentMonitor.connected;
                    MultiTypeHolder multiTypeHolder = currentMonitor.tracker;
                    if (nowConnected) {
                        // The requests are restarted while the owner's lock is held.
                        synchronized (((ImageRequest) multiTypeHolder.owner)) {
                            // The loop walks a snapshot copy of c, so changes to c while requests
                            // are cleared or begun do not affect which requests are visited.
                            RequestTracker requestTracker = (RequestTracker) multiTypeHolder.data;
                            // Restart every request that is neither finished nor failed; queue it while paused.
                            for (TrackedRequest trackedRequest : new ArrayList<TrackedRequest>(requestTracker.c)) {
                                if (!trackedRequest.isDone() && !trackedRequest.isFailed()) {
                                    trackedRequest.clear();
                                    if (!requestTracker.b) {
                                        trackedRequest.begin();
                                    } else {
                                        requestTracker.d.add(trackedRequest);
                                    }
                                }
                            }
                        }
                        return;
                    } else {
                        // On a disconnect, nothing happens except the null check that getClass
                        // performs.
                        multiTypeHolder.getClass();
                        return;
                    }
                }
                return;
            case 2:
                MineTabActivity mineTabActivity = (MineTabActivity) target;
                String action = intent.getAction();
                // Both the installed and the uninstalled action take the refresh path in the final
                // else branch. Every other action is matched in turn below.
                if (!TextUtils.equals(action, "com.welrovan.themeaction_uninstalled_theme") && !TextUtils.equals(action, "com.welrovan.themeaction_installed_theme")) {
                    if (TextUtils.equals(action, "action_download_and_apply_theme")) {
                        String stringExtra = intent.getStringExtra("extra_theme_package_name");
                        // A broadcast without the package extra is dropped. When it is present,
                        // currentApply is stored first, so both views are set from the same value.
                        if (stringExtra != null) {
                            mineTabActivity.currentApply = stringExtra;
                            TabView tabView = mineTabActivity.themeTabView;
                            if (tabView != null) {
                                tabView.setApply(stringExtra);
                                mineTabActivity.themeTabView.refresh();
                            }
                            MineIconPackView mineIconPackView = mineTabActivity.iconPackView;
                            if (mineIconPackView != null) {
                                mineIconPackView.setApply(mineTabActivity.currentApply);
                                mineTabActivity.iconPackView.refresh();
                                return;
                            }
                            return;
                        }
                        return;
                    } else if (TextUtils.equals(action, "action_mine_data_change")) {
                        // The stored wallpaper data is updated before the recycler view, if it
                        // exists, reloads it.
                        ThemeUtils.updateMineWallpapers(mineTabActivity, intent.getStringExtra("extra_wallpaper_data"), false);
                        MineWallpaperRecyclerView mineWallpaperRecyclerView = mineTabActivity.wallpaperRecyclerView;
                        if (mineWallpaperRecyclerView != null) {
                            mineWallpaperRecyclerView.refreshData();
                            return;
                        }
                        return;
                    } else if (TextUtils.equals(action, "action_favorite_data_change")) {
                        ThemeUtils.updateFavoriteWallpapers(mineTabActivity, intent.getStringExtra("extra_wallpaper_data"), false);
                        return;
                    } else {
                        return;
                    }
                } else {
                    // needsRefresh is true only while the two refresh calls run. Unlike the branch
                    // above, this one reads themeTabView and iconPackView without null checks.
                    mineTabActivity.needsRefresh = true;
                    mineTabActivity.themeTabView.refresh();
                    mineTabActivity.iconPackView.refresh();
                    mineTabActivity.needsRefresh = false;
                    return;
                }
            case 3:
                MineThemeTabView mineThemeView = (MineThemeTabView) target;
                Context themeContext = mineThemeView.context;
                // getClass throws NullPointerException for a null intent before any action is
                // read.
                intent.getClass();
                String receivedAction = intent.getAction();
                if (TextUtils.equals(receivedAction, "uninstall_theme")) {
                    // A missing position extra counts as 0. The range check further down decides
                    // whether that index is used.
                    int uninstallPosition = intent.getIntExtra("uninstall_position", 0);
                    String uninstallPkg = intent.getStringExtra("uninstall_pkg");
                    String uninstallName = intent.getStringExtra("uninstall_name");
                    // A missing name extra throws NullPointerException here, before any state
                    // changes.
                    uninstallName.getClass();
                    ArrayList items = mineThemeView.items;
                    // Only when the uninstalled package is the one applied, and the list is not
                    // empty, does the first item get applied in its place. If it is already
                    // applied, nothing is switched.
                    if (TextUtils.equals(mineThemeView.applyPackage, uninstallPkg) && !items.isEmpty()) {
                        ThemeItem themeItem = (ThemeItem) items.get(0);
                        if (themeItem != null && !themeItem.isApplied) {
                            MobclickThemeReceiver.a(mineThemeView.getContext(), "theme_mine_click_apply_theme");
                            // The dialog stays up until the wallpaper task ends or dismissLoading
                            // runs. For non-zip items, that is up to the posted runnable.
                            LoadingDialog progressDialog = new LoadingDialog(themeContext, 0);
                            mineThemeView.loadingDialog = progressDialog;
                            progressDialog.setMessage(themeContext.getString(R.string.applying_theme));
                            Dialog dialog = mineThemeView.loadingDialog;
                            dialog.getClass();
                            dialog.show();
                            // A zip theme is applied at once by broadcast; any other item is
                            // applied by a runnable posted 100 ms later.
                            if (themeItem.isZipTheme) {
                                // Clears isApplied on the item at applyPackage's index, using 0
                                // when the package is not in indexMap, before switching.
                                ThemeItem previousItem = (ThemeItem) kotlin.collections.CollectionsKt.getOrNull(items, ((Number) mineThemeView.indexMap.getOrDefault(mineThemeView.applyPackage, 0)).intValue());
                                if (previousItem != null) {
                                    previousItem.isApplied = false;
                                }
                                // applyPackage and the item's flag change before the broadcast is
                                // sent. The second ACTION_APPLY_THEME check further down can then
                                // see the new state if the broadcast comes back to this receiver.
                                mineThemeView.applyPackage = themeItem.packageName;
                                themeItem.isApplied = true;
                                String str = themeItem.name;
                                themeContext.sendBroadcast(new Intent(StringBuilderUtils.concatTwo(themeContext.getPackageName(), ".ACTION_APPLY_THEME")).putExtra("EXTRA_THEME_FILE_NAME", str).putExtra("EXTRA_THEME_PKG", themeItem.packageName).putExtra("EXTRA_THEME_NAME", themeItem.name).setPackage(themeContext.getPackageName()));
                                String compactName = StringUtils.replaceAll(themeItem.name, " ", "");
                                // Trim characters up to and including the space from both ends.
                                int end = compactName.length() - 1;
                                int start = 0;
                                boolean trimmingEnd = false;
                                // The start index moves right over blank characters until it finds
                                // a non-blank one. The flag then flips and end moves left. If
                                // every character is blank, start ends at end + 1: with length 2,
                                // start goes 0, 1, 2 and end stays 1, so the substring is empty.
                                while (start <= end) {
                                    boolean isBlank = ColorUtils.compare(trimmingEnd ? compactName.charAt(end) : compactName.charAt(start), 32) <= 0;
                                    if (trimmingEnd) {
                                        if (!isBlank) {
                                            break;
                                        }
                                        end--;
                                    } else if (!isBlank) {
                                        trimmingEnd = true;
                                    } else {
                                        start++;
                                    }
                                }
                                String wallpaperPath = StringBuilderUtils.concatPlain(FileUtils.themesDir, compactName.subSequence(start, end + 1).toString(), "/wallpaper.jpg");
                                // The wallpaper task runs on a background thread only if the theme
                                // folder has a wallpaper.jpg. Otherwise the loading dialog is
                                // closed at once.
                                if (FileUtils.fileExists(wallpaperPath)) {
                                    ThreadUtils.execute(new TaskRunnable4(23, wallpaperPath, mineThemeView));
                                } else {
                                    mineThemeView.dismissLoading();
                                }
                            } else {
                                mineThemeView.postDelayed(new ApplyThemeRunnable(14, mineThemeView, themeItem, false), 100L);
                            }
                        }
                    }
                    // An out-of-range position still refreshes the view and logs the event, but no
                    // files are touched.
                    if (uninstallPosition >= 0 && uninstallPosition < items.size()) {
                        ThemeItem uninstallItem = (ThemeItem) items.get(uninstallPosition);
                        String packageName = uninstallItem.packageName;
                        // The two built-in package names, and any package name of 19 characters or
                        // fewer, are refreshed from disk without being deleted or logged.
                        if (!TextUtils.equals("com.oro.launcher.Native", packageName) && !TextUtils.equals("com.oro.launcher.color_theme", packageName) && packageName.length() > 19) {
                            // The folder is named from the raw theme name, while the zip next to
                            // it has each space written as %20.
                            File themeDir = new File(StringBuilderUtils.concatTwo(uninstallItem.themeDir, uninstallName));
                            File zipFile = new File(StringBuilderUtils.concatPlain(uninstallItem.themeDir, StringUtils.replaceAll(uninstallName, " ", "%20"), ".zip"));
                            // Deletion and the uninstalled broadcast happen only when the folder
                            // exists. If deleting the zip throws, the exception is swallowed so
                            // that the broadcast is still sent.
                            if (themeDir.exists()) {
                                FileUtils.deleteFile(themeDir.getPath());
                                String zipPath = zipFile.getPath();
                                try {
                                    new File(zipPath).delete();
                                } catch (Exception e) {
                                }
                                Intent intent2 = new Intent();
                                intent2.setAction("com.welrovan.themeaction_uninstalled_theme");
                                // setPackage keeps the broadcast inside this app's package.
                                intent2.setPackage(themeContext.getPackageName());
                                themeContext.sendBroadcast(intent2);
                            }
                            mineThemeView.refresh();
                            MobclickThemeReceiver.b(themeContext, "uninstall");
                        }
                    } else {
                        mineThemeView.refresh();
                        MobclickThemeReceiver.b(themeContext, "uninstall");
                    }
                }
                // The check runs even after the uninstall branch, because that branch does not
                // return.
                if (TextUtils.equals(receivedAction, themeContext.getPackageName() + ".ACTION_APPLY_THEME")) {
                    ThemeItem appliedItem = (ThemeItem) intent.getSerializableExtra("theme_data");
                    int position = intent.getIntExtra("position", 0);
                    MineThemeAdapter themeAdapter = mineThemeView.adapter;
                    if (themeAdapter != null) {
                        // The slot is replaced only when a theme_data item came with the broadcast
                        // and position is below the list size. Without one, the earlier selection
                        // is still cleared below.
                        if (appliedItem != null && position < themeAdapter.items.size()) {
                            themeAdapter.items.set(position, appliedItem);
                        }
                        int selectedIndex = themeAdapter.selectedIndex;
                        // The earlier selection loses its isApplied flag unless it is the very
                        // object just received.
                        if (selectedIndex != -1) {
                            ThemeItem selectedItem = themeAdapter.selectedItem;
                            if (appliedItem != selectedItem) {
                                selectedItem.isApplied = false;
                                themeAdapter.items.set(selectedIndex, selectedItem);
                            }
                        }
                        themeAdapter.e();
                        return;
                    }
                    return;
                }
                return;
            case 4:
                QuickAppSearch quickAppSearch = (QuickAppSearch) target;
                String quickSearchKeyboardStyle = ThemePrefs.getQuickSearchKeyboardStyle(context);
                quickSearchKeyboardStyle.getClass();
                // The stored style picks layout A or B. For any other value, neither keyboard is
                // inflated, yet bindViews and adjustRowHeights still run.
                if (!quickSearchKeyboardStyle.equals("A-Z keyboard")) {
                    if (quickSearchKeyboardStyle.equals("QWERTY keyboard")) {
                        quickAppSearch.keyboardB = (LinearLayout) QuickAppSearch.accessLayoutInflater(quickAppSearch).inflate(R.layout.quick_search_keyboard_b, null).findViewById(R.id.quick_appsearch_keyboard_b);
                        ViewGroup frame = quickAppSearch.contentFrame;
                        // With no content frame, the method returns before bindViews and
                        // adjustRowHeights. The inflated keyboard is kept in its field.
                        if (frame == null) {
                            return;
                        }
                        frame.removeAllViews();
                        quickAppSearch.contentFrame.addView(quickAppSearch.keyboardB);
                    }
                } else {
                    quickAppSearch.keyboardA = (LinearLayout) QuickAppSearch.accessLayoutInflater(quickAppSearch).inflate(R.layout.quick_search_keyboard_a, null).findViewById(R.id.quick_appsearch_keyboard_a);
                    ViewGroup frame = quickAppSearch.contentFrame;
                    if (frame == null) {
                        return;
                    }
                    frame.removeAllViews();
                    quickAppSearch.contentFrame.addView(quickAppSearch.keyboardA);
                }
                int loaderId = QuickAppSearch.LOADER_ID;
                quickAppSearch.bindViews();
                quickAppSearch.adjustRowHeights();
                return;
            case 5:
                ThemeImageHolder themeImageHolder = (ThemeImageHolder) target;
                // The index from nextIndex must be within imageResIds, or the array access throws.
                int nextIndex = themeImageHolder.nextIndex();
                themeImageHolder.imageView.setImageResource(themeImageHolder.imageResIds[nextIndex]);
                return;
            case 6:
                ThemeTabActivity themeTabActivity = (ThemeTabActivity) target;
                String tabAction = intent.getAction();
                if (TextUtils.equals(tabAction, "com.welrovan.themeaction_uninstalled_theme") || TextUtils.equals(tabAction, "com.welrovan.themeaction_installed_theme")) {
                    // pendingRefresh is true only while the latest and category views refresh.
                    // Both views are used without null checks.
                    themeTabActivity.pendingRefresh = true;
                    themeTabActivity.latestView.refreshThemes();
                    themeTabActivity.categoryView.refresh();
                    themeTabActivity.pendingRefresh = false;
                    return;
                }
                return;
            case 7:
                PlayWallpaperFragment playWallpaperFragment = (PlayWallpaperFragment) target;
                context.getClass();
                intent.getClass();
                String wallpaperAction = intent.getAction();
                // Each of the three views is refreshed only if it exists. A missing one is
                // skipped, so the others still refresh.
                if (TextUtils.equals(wallpaperAction, "com.welrovan.themeaction_uninstalled_theme") || TextUtils.equals(wallpaperAction, "com.welrovan.themeaction_installed_theme") || TextUtils.equals(wallpaperAction, "com.welrovan.theme_WALLPAPER_ONLINE_ACTION")) {
                    WallpaperLatestView wallpaperLatestView = playWallpaperFragment.latestView;
                    if (wallpaperLatestView != null) {
                        wallpaperLatestView.refresh();
                    }
                    WallpaperFeedView wallpaperFeedView = playWallpaperFragment.feedView;
                    if (wallpaperFeedView != null) {
                        wallpaperFeedView.refresh();
                    }
                    WallpaperCategoryView wallpaperCategoryView = playWallpaperFragment.categoryView;
                    if (wallpaperCategoryView != null) {
                        wallpaperCategoryView.refresh();
                        return;
                    }
                    return;
                }
                return;
            default:
                WifiStateHolder wifiStateHolder = (WifiStateHolder) target;
                ArrayList switchItems = (ArrayList) wifiStateHolder.items;
                if (TextUtils.equals(intent.getAction(), "android.net.wifi.WIFI_STATE_CHANGED")) {
                    // The state is cached on the holder before the icons are updated, so every
                    // switch gets the same value.
                    wifiStateHolder.wifiState = ((WifiManager) wifiStateHolder.wifiManager).getWifiState();
                    // The list is walked from the last switch to the first. Each item is cast to
                    // SwitchView.
                    for (int size = switchItems.size() - 1; size >= 0; size--) {
                        SwitchItem switchItem = (SwitchItem) switchItems.get(size);
                        int state = wifiStateHolder.wifiState;
                        SwitchView switchView = (SwitchView) switchItem;
                        ImageView imageView = switchView.iconView;
                        if (imageView != null) {
                            // State 3 is WifiManager.WIFI_STATE_ENABLED. Every other state,
                            // including enabling and unknown, shows the off icon.
                            if (state == 3) {
                                imageView.setImageResource(R.drawable.switch_wifi_on);
                            } else {
                                imageView.setImageResource(R.drawable.switch_wifi_off);
                            }
                        }
                    }
                    return;
                }
                return;
        }
    }
}
