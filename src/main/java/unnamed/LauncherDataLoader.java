/*
 * Runs one of two background loads on an AsyncTask, chosen by which constructor built it. Mode 0
 * reads saved launcher preferences from a private file and, back on the main thread, publishes
 * them in a static field of Launcher and tells the launcher they are ready. Mode 1 rebuilds a
 * FavoriteAppsView's list from recent and favorite apps, tops it up to eight entries with fixed
 * launcher shortcuts and common app intents, and then posts a delayed update to the view with the
 * count. target holds the Launcher in mode 0 and a weak reference to the view in mode 1.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.model.x.launcher.R;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.compat.UserHandleCompat;
import com.jallevia.launcher.compat.UserManagerCompat;

import java.io.DataInputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Objects;

public final class LauncherDataLoader extends AsyncTask {
    public final int mode;
    /**
     * The no-argument constructor leaves this null, so a WeakReference to a FavoriteAppsView has
     * to be assigned before execute, or doInBackground throws on get.
     */
    public Object target;

    public LauncherDataLoader(Launcher launcher) {
        this.mode = 0;
        this.target = launcher;
    }

    public LauncherDataLoader() {
        this.mode = 1;
    }

    @Override // android.os.AsyncTask
    public final Object doInBackground(Object[] args) {
        Void[] params = (Void[]) args;
        switch (mode) {
            case 0:
                LauncherPrefs launcherPrefs = new LauncherPrefs();
                // -1 marks an unknown mobile country and network code when the file is missing or
                // ends early.
                launcherPrefs.mcc = -1;
                launcherPrefs.mnc = -1;
                Launcher launcher = (Launcher) target;
                BitmapDrawable bitmapDrawable = Launcher.cachedDrawable;
                DataInputStream dataInputStream = null;

                try {
                    // Fields are read in stored order: the locale as modified UTF-8, then mcc and
                    // mnc as ints. A file that ends partway keeps what was read and -1 for the
                    // rest.
                    dataInputStream = new DataInputStream(launcher.openFileInput("launcher.preferences"));
                    launcherPrefs.locale = dataInputStream.readUTF();
                    launcherPrefs.mcc = dataInputStream.readInt();
                    launcherPrefs.mnc = dataInputStream.readInt();
                } catch (IOException e) {
                    // a missing or unreadable file keeps the defaults
                } finally {
                    // Closing in finally releases the stream after success or a read error; a
                    // failed close is ignored.
                    if (dataInputStream != null) {
                        try {
                            dataInputStream.close();
                        } catch (IOException e) {
                        }
                    }
                }
                return launcherPrefs;
            default:
                WeakReference weakReference = (WeakReference) target;
                // The view is held weakly so a pending task does not keep it alive; if it is gone,
                // nothing is built and null is returned.
                FavoriteAppsView appsView = (FavoriteAppsView) weakReference.get();
                if (appsView != null) {
                    int count = 0;
                    try {
                        // Both lists are emptied first so repeated runs do not pile up duplicate
                        // entries.
                        appsView.entries.clear();
                        appsView.extraEntries.clear();
                        ArrayList recentAndFavorites = FavoriteAppManager.getInstance(appsView.context).getRecentAndFavorites(-1);
                        LauncherAppState appState = LauncherAppState.getInstance(appsView.context);
                        LauncherIconCache iconCache = appState.iconCache;
                        if (recentAndFavorites.size() > 0) {
                            UserManagerCompat userManagerCompat = UserManagerCompat.getInstance(appsView.context);
                            for (int index = 0; index < recentAndFavorites.size(); index++) {
                                Intent intent = new Intent("android.intent.action.MAIN", null);
                                intent.addCategory("android.intent.category.LAUNCHER");
                                // Each stored string is a flattened component name; strings that
                                // do not parse are skipped without taking a slot.
                                ComponentName componentName = ComponentName.unflattenFromString((String) recentAndFavorites.get(index));
                                if (componentName != null) {
                                    AppInfo appInfo = new AppInfo();
                                    intent.setComponent(componentName);
                                    // The icon cache fills the title and icon from the activity
                                    // resolved for the current user.
                                    iconCache.fillAppInfo(appInfo, componentName, userManagerCompat.resolveActivityInfo(intent, UserHandleCompat.myUserHandle()), UserHandleCompat.myUserHandle(), false);
                                    // The launch flag is added only after the cache has used the
                                    // intent, and the finished intent is stored on the entry.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    appInfo.intent = intent;
                                    FavoriteAppEntry entry = new FavoriteAppEntry(appInfo, appInfo.title, componentName.toString(), appInfo.getIcon(iconCache));
                                    // At most eight favorites are kept: with ten favorites,
                                    // entries and count both reach 8 and the loop stops there.
                                    if (appsView.entries.size() < 8) {
                                        appsView.entries.add(entry);
                                        count++;
                                    }
                                    if (appsView.entries.size() >= 8) {
                                        break;
                                    }
                                }
                            }
                        }
                        // once the list is full, the fixed shortcuts and intent entries are skipped
                        if (appsView.entries.size() < 8) {
                            // With fewer than eight favorites, the launcher settings shortcut is
                            // added next, then the theme shortcut, each with an icon drawn from an
                            // app drawable.
                            AppInfo settingInfo = new AppInfo();
                            settingInfo.title = appsView.context.getResources().getString(R.string.launcher_setting);
                            settingInfo.intent = LauncherUtils.createLauncherIntent("com.model.x.launcher", "launcher_setting");
                            settingInfo.icon = LauncherUtilities.drawableToBitmap(appsView.context.getResources().getDrawable(R.drawable.ios_theme_launcher_setting), appsView.context);
                            // Only under the wallpaper adapter theme is the icon passed through
                            // the theme, keyed by a launcher component name; a different bitmap
                            // coming back replaces the plain one.
                            if (TextUtils.equals("com.model.x.launcher.wallpaper_adapter", iconCache.themePackage)) {
                                BitmapHolder bitmapInfo = new BitmapHolder();
                                bitmapInfo.bitmap = settingInfo.icon;
                                iconCache.applyThemeToIcon(bitmapInfo, new ComponentName("com.model.x.launcher", "wp_launcher_setting"));
                                Bitmap bitmap = bitmapInfo.bitmap;
                                if (bitmap != settingInfo.icon) {
                                    settingInfo.icon = bitmap;
                                }
                            }
                            FavoriteAppEntry settingEntry = new FavoriteAppEntry(settingInfo, settingInfo.title, "com.model.x.launcher", settingInfo.getIcon(iconCache));
                            if (appsView.entries.size() < 8) {
                                appsView.entries.add(settingEntry);
                            }
                            count++;

                            AppInfo themeInfo = new AppInfo();
                            themeInfo.title = appsView.context.getResources().getString(R.string.theme);
                            themeInfo.intent = LauncherUtils.createLauncherIntent("com.model.x.launcher", "theme");
                            themeInfo.icon = LauncherUtilities.drawableToBitmap(appsView.context.getResources().getDrawable(R.drawable.ios_theme_themes), appsView.context);
                            if (TextUtils.equals("com.model.x.launcher.wallpaper_adapter", iconCache.themePackage)) {
                                BitmapHolder themeBitmapInfo = new BitmapHolder();
                                themeBitmapInfo.bitmap = themeInfo.icon;
                                iconCache.applyThemeToIcon(themeBitmapInfo, new ComponentName("com.model.x.launcher", "wp_desktop_theme"));
                                Bitmap themeBitmap = themeBitmapInfo.bitmap;
                                if (themeBitmap != themeInfo.icon) {
                                    themeInfo.icon = themeBitmap;
                                }
                            }
                            FavoriteAppEntry themeEntry = new FavoriteAppEntry(themeInfo, themeInfo.title, "com.model.x.launcher", themeInfo.getIcon(iconCache));
                            // The settings entry may take the eighth slot: with seven favorites it
                            // makes eight, and the theme shortcut is left out.
                            if (appsView.entries.size() < 8) {
                                appsView.entries.add(themeEntry);
                            }
                            count++;

                            // Gallery, calendar, camera and email apps are offered through
                            // addIntentEntry when the package manager finds one, followed by a
                            // music-category intent and the store asset intent; each call takes
                            // and returns the running count.
                            PackageManager packageManager = appsView.getContext().getPackageManager();
                            Intent findGalleryIntent = LauncherUtils.findGalleryIntent(packageManager);
                            int flags = FavoriteAppsView.flags;
                            Objects.toString(findGalleryIntent);
                            if (findGalleryIntent != null) {
                                count = FavoriteAppsView.addIntentEntry(appsView, iconCache, findGalleryIntent, count);
                            }
                            Intent findCalendarIntent = LauncherUtils.findCalendarIntent(packageManager);
                            Objects.toString(findCalendarIntent);
                            if (findCalendarIntent != null) {
                                count = FavoriteAppsView.addIntentEntry(appsView, iconCache, findCalendarIntent, count);
                            }
                            Intent findCameraIntent = LauncherUtils.findCameraIntent(packageManager);
                            Objects.toString(findCameraIntent);
                            if (findCameraIntent != null) {
                                count = FavoriteAppsView.addIntentEntry(appsView, iconCache, findCameraIntent, count);
                            }
                            Intent findEmailIntent = LauncherUtils.findEmailIntent(packageManager);
                            Objects.toString(findEmailIntent);
                            if (findEmailIntent != null) {
                                count = FavoriteAppsView.addIntentEntry(appsView, iconCache, findEmailIntent, count);
                            }
                            Intent musicIntent = new Intent("android.intent.action.MAIN");
                            musicIntent.addCategory("android.intent.category.APP_MUSIC");
                            musicIntent.toString();
                            count = FavoriteAppsView.addIntentEntry(appsView, iconCache, musicIntent, count);
                            count = FavoriteAppsView.addIntentEntry(appsView, iconCache, LauncherUtils.getVendingAssetIntent(), count);
                        }
                    } catch (Exception e) {
                        // the count of entries added so far is still reported
                    }
                    // If an exception ended the build early, the entries already added stay in the
                    // view.
                    return Integer.valueOf(count);
                }
                return null;
        }
    }

    @Override // android.os.AsyncTask
    public final void onPostExecute(Object result) {
        switch (mode) {
            case 0:
                // Runs on the main thread after the read, so the static prefs are set before the
                // launcher's callback reads them.
                Launcher.launcherPrefs = (LauncherPrefs) result;
                ((Launcher) target).onLauncherPrefsLoaded();
                return;
            default:
                Integer count = (Integer) result;
                super.onPostExecute(count);
                FavoriteAppsView appsView = (FavoriteAppsView) ((WeakReference) target).get();
                if (appsView != null) {
                    // The count reaches the view through a runnable posted one second later; if
                    // the view has been released, nothing is posted.
                    appsView.postDelayed(new DispatchRunnable(18, count, appsView), 1000L);
                    return;
                }
                return;
        }
    }
}
