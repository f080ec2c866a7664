/*
 * Runs one of several deferred actions, chosen by a type code, against a single target object with
 * one int argument. Type 0 fills a view's icon cache in batches and reposts itself each frame.
 * Types 1 and the default branch switch Bluetooth or Wi-Fi, and type 5 loads a default workspace.
 * Type 3 applies a theme item's wallpaper, reposts itself once, and then applies the theme on the
 * second run. Type 4 applies a picture effect only while its position is still selected. The
 * target must be the class its type expects, or the cast in run throws ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;

import com.welrovan.theme.ThemeHelper;
import com.welrovan.theme.store.MineThemeTabView;
import com.tortadex.PictureEffectSettingActivity;
import com.model.x.launcher.R;
import com.jallevia.launcher.AppsCustomizePagedView;
import com.jallevia.launcher.LauncherApplication;
import com.jallevia.launcher.LauncherProvider;
import com.jallevia.launcher.PagedViewIcon;

import java.util.ArrayList;
import java.util.HashMap;

public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch in run: values 0 to 5 have their own cases, and any other value falls to
     * the Wi-Fi branch.
     */
    public final int type;
    public final Object target;
    /**
     * Meaning depends on type: the wanted icon count, an on/off flag where only 1 means on, a list
     * index, a selected position, or a value passed straight through.
     */
    public final int value;

    public ActionRunnable(Object target, int value, int type) {
        this.type = type;
        this.value = value;
        this.target = target;
    }

    /**
     * Bluetooth shortcut that fixes type to 1, so run enables the adapter when i is 1 and disables
     * it for any other value.
     */
    public ActionRunnable(int i, BluetoothAdapter bluetoothAdapter) {
        this.type = 1;
        this.value = i;
        this.target = bluetoothAdapter;
    }

    @Override
    public final void run() {
        int i = this.type;
        boolean z = false;
        int i2 = this.value;
        Object obj = this.target;
        switch (i) {
            case 0:
                // Inflate up to four icons per animation frame until the cache holds the requested count
                AppsCustomizePagedView appsCustomizePagedView = (AppsCustomizePagedView) obj;
                Activity activity = appsCustomizePagedView.activity;
                ArrayList arrayList = appsCustomizePagedView.preloadedIcons;
                // Stops and clears the handle stored on the view when the activity is gone,
                // finishing or destroyed, when the view is released, or when the cache already
                // holds i2 icons, so a repost is never left pending.
                if (activity == null || activity.isFinishing() || appsCustomizePagedView.activity.isDestroyed() || appsCustomizePagedView.released || arrayList.size() >= i2) {
                    appsCustomizePagedView.iconInflateRunnable = null;
                    return;
                }
                // Example: with i2 = 10 and 7 icons cached, 3 are inflated. The count then reaches
                // 10, so the handle is cleared instead of the runnable being reposted.
                int iMin = Math.min(4, i2 - arrayList.size());
                for (int i3 = 0; i3 < iMin; i3++) {
                    // attachToRoot is false, so the icon is only created with this view's layout
                    // params and is not added as a child.
                    arrayList.add((PagedViewIcon) appsCustomizePagedView.layoutInflater.inflate(R.layout.apps_customize_application, appsCustomizePagedView, false));
                }
                if (arrayList.size() < i2) {
                    // postOnAnimation runs this same instance on the next frame, which spreads the
                    // inflation cost across frames.
                    appsCustomizePagedView.postOnAnimation(this);
                    return;
                } else {
                    appsCustomizePagedView.iconInflateRunnable = null;
                    return;
                }
            case 1:
                BluetoothAdapter bluetoothAdapter = (BluetoothAdapter) obj;
                if (i2 == 1) {
                    bluetoothAdapter.enable();
                    return;
                } else {
                    bluetoothAdapter.disable();
                    return;
                }
            case 2:
                ((com.google.android.material.datepicker.m) obj).j.u0(i2);
                return;
            case 3:
                MineThemeTabView mineThemeTabView = (MineThemeTabView) obj;
                Context context = mineThemeTabView.context;
                ArrayList arrayList2 = mineThemeTabView.items;
                // A null list or an index outside 0 to size-1 only hides the loading indicator,
                // and nothing is applied.
                if (arrayList2 == null || i2 < 0 || i2 >= arrayList2.size()) {
                    mineThemeTabView.dismissLoading();
                    return;
                }
                ThemeItem themeItem = (ThemeItem) mineThemeTabView.items.get(i2);
                String str = themeItem.packageName;
                applyWallpaper:
                {
                    try {
                        String drawableName = "";
                        Context contextCreatePackageContext;
                        // The four built-in adapter names map to drawables bundled in the
                        // launcher's own package. For these, resources come from the own context
                        // and str becomes the own package name for the lookups below. Any other
                        // name loads the theme package's context with flag 2
                        // (CONTEXT_IGNORE_SECURITY).
                        if (TextUtils.equals(str, "com.model.x.launcher.wallpaper_adapter1")) {
                            drawableName = "theme_adapater_wallpaper_1";
                            contextCreatePackageContext = mineThemeTabView.getContext();
                            str = contextCreatePackageContext.getPackageName();
                        } else if (TextUtils.equals(str, "com.model.x.launcher.wallpaper_adapter2")) {
                            drawableName = "theme_adapater_wallpaper_2";
                            contextCreatePackageContext = mineThemeTabView.getContext();
                            str = contextCreatePackageContext.getPackageName();
                        } else if (TextUtils.equals(str, "com.model.x.launcher.wallpaper_adapter3")) {
                            drawableName = "theme_adapater_wallpaper_3";
                            contextCreatePackageContext = mineThemeTabView.getContext();
                            str = contextCreatePackageContext.getPackageName();
                        } else if (TextUtils.equals(str, "com.model.x.launcher.wallpaper_adapter4")) {
                            drawableName = "theme_adapater_wallpaper_4";
                            contextCreatePackageContext = mineThemeTabView.getContext();
                            str = contextCreatePackageContext.getPackageName();
                        } else {
                            contextCreatePackageContext = context.createPackageContext(str, 2);
                        }
                        Resources resources = contextCreatePackageContext.getResources();
                        // getIdentifier returns 0 when a resource is missing, so the bundled
                        // drawable is used only when found. It is also skipped while reloadPending
                        // is set, which sends the second run straight on to theme application.
                        if (!TextUtils.isEmpty(drawableName)) {
                            int identifier = resources.getIdentifier(drawableName, "drawable", str);
                            if (identifier > 0 && !mineThemeTabView.reloadPending) {
                                LauncherUtils.setWallpaperFromResource(LauncherApplication.instance, resources, identifier);
                                break applyWallpaper;
                            }
                        }
                        // Theme packages name their wallpaper drawable through a "theme_wallpaper"
                        // string resource, so two lookups are needed: one for the string, then one
                        // for the drawable it names.
                        int identifier2 = resources.getIdentifier("theme_wallpaper", "string", str);
                        if (identifier2 > 0) {
                            int identifier3 = resources.getIdentifier(resources.getString(identifier2), "drawable", str);
                            if (identifier3 > 0 && !mineThemeTabView.reloadPending) {
                                LauncherUtils.setWallpaperFromResource(LauncherApplication.instance, resources, identifier3);
                                break applyWallpaper;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Cleared here so that a later run can set a wallpaper again.
                    mineThemeTabView.reloadPending = false;
                    try {
                        String str2 = mineThemeTabView.applyPackage;
                        // Nothing is applied while applyPackage is null. The broadcast is sent
                        // only when the chosen item differs from the current package, but the
                        // applied flags are still refreshed.
                        if (str2 != null) {
                            if (!str2.equals(themeItem.packageName)) {
                                Intent intent = new Intent("com.model.x.launcher.ACTION_APPLY_THEME");
                                intent.putExtra("EXTRA_THEME_PKG", themeItem.packageName);
                                intent.putExtra("EXTRA_THEME_NAME", themeItem.name);
                                intent.setPackage("com.model.x.launcher");
                                context.sendBroadcast(intent);
                            }
                            HashMap map = mineThemeTabView.indexMap;
                            // Index of the previously applied item. When the map or its entry is
                            // missing, index 1 is used, and the range check keeps the index inside
                            // the list.
                            int iIntValue = (map == null || map.get(mineThemeTabView.applyPackage) == null) ? 1 : ((Integer) mineThemeTabView.indexMap.get(mineThemeTabView.applyPackage)).intValue();
                            if (iIntValue >= 0 && iIntValue < mineThemeTabView.items.size()) {
                                ((ThemeItem) mineThemeTabView.items.get(iIntValue)).applied = false;
                            }
                            mineThemeTabView.applyPackage = themeItem.packageName;
                            // Persists the new package and theme name through ThemeHelper before
                            // marking the item as applied.
                            ThemeHelper.setThemePackageName(context, mineThemeTabView.applyPackage);
                            ThemeHelper.saveThemeFileName(context, themeItem.name);
                            themeItem.applied = true;
                            mineThemeTabView.adapter.e();
                        }
                    } catch (Exception unused) {
                        // Failures are logged, and the loading indicator is still dismissed below.
                        AnimatorPair.log(new Object[0]);
                    }
                    mineThemeTabView.dismissLoading();
                    return;
                }
                // The wallpaper was just set; run again shortly to apply the theme itself
                mineThemeTabView.reloadPending = true;
                // The first run sets the wallpaper, breaks out of the block, raises reloadPending
                // and posts itself after 500 ms. The second run skips the wallpaper because of
                // that flag, applies the theme and clears the flag.
                mineThemeTabView.postDelayed(this, 500L);
                return;
            case 4:
                PictureEffectSettingActivity pictureEffectSettingActivity = (PictureEffectSettingActivity) obj;
                // Drops stale posts: the effect is applied only if the position is still the
                // selected one and the activity is alive.
                if (i2 == pictureEffectSettingActivity.selectedPosition && !pictureEffectSettingActivity.isFinishing() && !pictureEffectSettingActivity.isDestroyed()) {
                    pictureEffectSettingActivity.changed = true;
                    pictureEffectSettingActivity.needsApply = true;
                    PictureEffectSettingActivity.applyEffect(pictureEffectSettingActivity, i2);
                }
                return;
            case 5:
                ((LauncherProvider) obj).loadDefaultWorkspace(i2, null);
                return;
            default:
                ((WifiHolder) obj).wifiManager.setWifiEnabled(i2 == 1 ? true : z);
                return;
        }
    }
}
