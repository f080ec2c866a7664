/*
 * A Runnable whose mode, chosen at construction, selects one of three jobs on a Launcher. Mode 0
 * reloads the apps drawer. Mode 1 clears a set of stored counters and flags when a version check
 * calls for it. Any other mode reads theme and wallpaper configs and picks recommendations. It
 * stores them on the launcher and in ToolboxActivity's shared lists, then broadcasts a change.
 * Exceptions from the reload and the theme parse are swallowed, so a bad theme config can leave
 * the theme list empty rather than stop the run.
 */
package unnamed;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.welrovan.theme.ThemeHelper;
import com.welrovan.theme.store.config.ThemeConfigService;
import com.welrovan.theme.store.config.WpaperConfigService;
import com.welrovan.toolboxlib.ToolboxActivity;
import com.jallevia.launcher.AppsCustomizePagedView;
import com.jallevia.launcher.Launcher;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ThemeWallpaperLoader implements Runnable {
    public final int mode;
    public final Launcher launcher;

    public ThemeWallpaperLoader(Launcher launcher, int n) {
        this.mode = n;
        this.launcher = launcher;
    }

    @Override
    public final void run() {
        int n = this.mode;
        Launcher launcher = this.launcher;
        switch (n) {
            case 0: {
                AppsCustomizePagedView appsView = launcher.appsCustomizeContent;
                if (appsView != null) {
                    // A null drawer view skips the reload, and any exception the reload throws is
                    // ignored.
                    try {
                        appsView.reloadApps();
                    } catch (Exception exception) {
                    }
                }
                return;
            }
            case 1: {
                BitmapDrawable drawable = Launcher.cachedDrawable;
                int primaryVersion = PreferenceManager.getDefaultSharedPreferences(launcher).getInt("key_primary_version", 0);
                // A stored version of 0 also covers a missing key, since 0 is the default read.
                if (FeatureChecks.isOlderPrimaryVersion(launcher) || primaryVersion == 0) {
                    String prefsName = PreferenceHelper.getPrefsName(launcher);
                    PreferenceHelper helper = PreferenceHelper.getInstance(launcher);
                    helper.removeKey(prefsName, "pref_ga_already_track_date");
                    helper.removeKey(prefsName, "pref_ga_oneday_open_app_num");
                    helper.removeKey(prefsName, "pref_ga_oneday_open_app_num_string");
                    helper.removeKey(prefsName, "pref_ga_oneday_open_app_times");
                    helper.removeKey(prefsName, "pref_ga_oneday_install_app_times");
                    helper.removeKey(prefsName, "pref_ga_oneday_uninstall_app_times");
                    helper.removeKey(prefsName, "is_show_sidebar_guide");
                    helper.removeKey(prefsName, "pref_ga_oneday_open_folder_times");
                    helper.removeKey(prefsName, "pref_ga_first_run_day_and_hour");
                    helper.removeKey(prefsName, "pref_ga_is_oneday_retention_sent");
                    helper.removeKey(prefsName, "pref_ga_is_sevenday_retention_sent");
                    // The removals are committed first. The version and install time then go into
                    // the default SharedPreferences through commit, which writes synchronously.
                    helper.commit();
                    PreferenceManager.getDefaultSharedPreferences(launcher).edit().putInt("key_primary_version", 121)
                            .putLong("key_current_version_install_time", System.currentTimeMillis()).commit();
                }
                return;
            }
            default: {
                BitmapDrawable drawable = Launcher.cachedDrawable;
                int themeJobId = ThemeConfigService.jobId;
                ArrayList recommendThemes = new ArrayList<>();
                String themeConfig = null;
                try {
                    // Any failure to load leaves themeConfig null, and the launcher then receives
                    // an empty theme list.
                    themeConfig = ThemeConfigService.loadConfig();
                } catch (Exception exception) {
                }
                if (themeConfig != null) {
                    ArrayList onlineThemes = new ArrayList<>();
                    try {
                        // Expects a JSON object with a themes array. Fields read through the opt
                        // methods fall back to an empty string, 0 or NaN instead of throwing.
                        JSONArray themeArray = new JSONObject(themeConfig).getJSONArray("themes");
                        for (int index = 0; index < themeArray.length(); index++) {
                            JSONObject themeJson = themeArray.getJSONObject(index);
                            ThemeItem themeItem = new ThemeItem();
                            ArrayList tags = themeItem.tags;
                            ArrayList categories = themeItem.categories;
                            ArrayList previews = themeItem.previews;
                            ArrayList tallPreviews = themeItem.tallPreviews;
                            themeItem.themeName = themeJson.optString("theme_name");
                            themeItem.filePath = FileUtils.themePath;
                            themeItem.themeId = themeJson.optString("theme_id");
                            themeItem.likeCount = themeJson.optInt("theme_like");
                            themeItem.zipSize = themeJson.optDouble("zip_size");
                            // isPrime is true only when prime_tag is exactly 1; a missing tag
                            // reads as 0.
                            themeItem.isPrime = themeJson.optInt("prime_tag") == 1;
                            previews.clear();
                            JSONArray previewArray = themeJson.optJSONArray("theme_preview");
                            if (previewArray != null) {
                                for (int i = 0; i < previewArray.length(); i++) {
                                    String preview = previewArray.getString(i);
                                    int defaultValue = ThemeHelper.DEFAULT_VALUE;
                                    // Uri.encode leaves the listed punctuation as it is, so URL
                                    // structure such as :/?&= survives while other characters are
                                    // percent-encoded.
                                    previews.add(Uri.encode(preview, "-![.:/,%?&=]"));
                                }
                            }
                            JSONArray tallPreviewArray = themeJson.optJSONArray("theme_preview_9-19");
                            if (tallPreviewArray != null) {
                                for (int i = 0; i < tallPreviewArray.length(); i++) {
                                    String preview = tallPreviewArray.getString(i);
                                    int defaultValue = ThemeHelper.DEFAULT_VALUE;
                                    tallPreviews.add(Uri.encode(preview, "-![.:/,%?&=]"));
                                }
                            }
                            // The first tall preview wins, then the first regular one; with
                            // neither, previewUrl is not set.
                            if (CollectionUtils3.isNotEmpty(tallPreviews)) {
                                themeItem.previewUrl = (String) tallPreviews.get(0);
                            } else if (CollectionUtils3.isNotEmpty(previews)) {
                                themeItem.previewUrl = (String) previews.get(0);
                            }
                            categories.clear();
                            // category_name and tag_category are read with getJSONArray, which
                            // throws when they are absent. That ends the parse through the catch
                            // below before any theme is recommended.
                            JSONArray categoryArray = themeJson.getJSONArray("category_name");
                            for (int j = 0; j < categoryArray.length(); j++) {
                                categories.add(categoryArray.getString(j));
                            }
                            if (CollectionUtils3.isNotEmpty(categories)) {
                                themeItem.category = (String) categories.get(0);
                            }
                            tags.clear();
                            JSONArray tagArray = themeJson.getJSONArray("tag_category");
                            for (int k = 0; k < tagArray.length(); k++) {
                                tags.add(tagArray.getString(k));
                            }
                            String zipUrl = themeJson.optString("zip_url");
                            int defaultValue = ThemeHelper.DEFAULT_VALUE;
                            themeItem.zipUrl = Uri.encode(zipUrl, "-![.:/,%?&=]");
                            themeItem.isRemote = true;
                            themeItem.packageName = "com.welrovan.theme." + themeItem.themeName;
                            // The prefix added above is 19 characters long, so this gives back the
                            // theme name; "com.welrovan.theme.Neon" yields "Neon".
                            String themeFolder = themeItem.packageName.substring(19);
                            // Only themes that are not installed locally are offered.
                            if (!new File(themeItem.filePath + themeFolder).exists()) {
                                // position records the index in the JSON array, so installed
                                // themes that are skipped leave gaps.
                                themeItem.position = index;
                                onlineThemes.add(themeItem);
                            }
                        }
                        for (ThemeItem themeItem : (ArrayList<ThemeItem>) onlineThemes) {
                            // The first theme whose category is Latest, in any letter case, takes
                            // the first recommendation place.
                            if ("Latest".equalsIgnoreCase(themeItem.category)) {
                                recommendThemes.add(themeItem);
                                break;
                            }
                        }
                        // The order MultiComparator(13) gives decides which five themes can be
                        // picked.
                        Collections.sort(onlineThemes, new MultiComparator(13));
                        // subList is a view, so the shuffle reorders the first five sorted themes
                        // inside onlineThemes itself. With fewer than five themes, all of them are
                        // used.
                        List topThemes = onlineThemes.subList(0, Math.min(5, onlineThemes.size()));
                        Collections.shuffle(topThemes);
                        // Caps the total at four. With a Latest theme, up to three others are
                        // added; otherwise up to four. Two online themes and no Latest give two.
                        for (int i = 0; i < topThemes.size() && recommendThemes.size() < 4; i++) {
                            // contains keeps the Latest theme from being added twice when it is
                            // among the five.
                            if (!recommendThemes.contains(topThemes.get(i))) {
                                recommendThemes.add((ThemeItem) topThemes.get(i));
                            }
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
                // Assigned even when empty, so a failed load replaces any earlier recommendations.
                launcher.recommendThemes = recommendThemes;
                int wallpaperJobId = WpaperConfigService.jobId;
                ArrayList recommendWallpapers = new ArrayList<>();
                String wallpaperConfig = WpaperConfigService.loadConfig();
                // TextUtils.isEmpty treats null and empty configs alike, and both give no
                // wallpapers.
                if (!TextUtils.isEmpty(wallpaperConfig)) {
                    // The parsed list is copied before non-featured wallpapers are removed, so the
                    // removal does not change the parse result.
                    ArrayList candidates = new ArrayList<>(WpaperConfigService.parseWallpapers(wallpaperConfig));
                    Iterator iterator = candidates.iterator();
                    while (iterator.hasNext()) {
                        if (!((WallpaperBean) iterator.next()).featured) {
                            iterator.remove();
                        }
                    }
                    Collections.shuffle(candidates);
                    // Up to six shuffled featured wallpapers are taken: nine featured give six,
                    // and four give four.
                    for (int i = 0; i < candidates.size() && i < 6; i++) {
                        recommendWallpapers.add((WallpaperBean) candidates.get(i));
                    }
                }
                launcher.recommendWallpapers = recommendWallpapers;
                ArrayList themeEntries = new ArrayList<>();
                // Theme entries pair each theme's name with its previewUrl in recommendation
                // order; wallpaper entries below pair title and previewUrl.
                for (ThemeItem themeItem : (ArrayList<ThemeItem>) launcher.recommendThemes) {
                    boolean toolboxEnabled = FeatureFlags.enabled;
                    themeEntries.add(new StringPair(themeItem.themeName, themeItem.previewUrl));
                }
                ArrayList wallpaperEntries = new ArrayList<>();
                for (WallpaperBean wallpaperBean : (ArrayList<WallpaperBean>) launcher.recommendWallpapers) {
                    wallpaperEntries.add(new WallpaperEntry(wallpaperBean.title, wallpaperBean.previewUrl));
                }
                ArrayList themeItems = ToolboxActivity.themeItems;
                // The shared static lists are cleared and refilled in place, so anything holding
                // these list objects sees the new entries.
                themeItems.clear();
                themeItems.addAll(themeEntries);
                ArrayList wallpaperItems = ToolboxActivity.wallpaperItems;
                wallpaperItems.clear();
                wallpaperItems.addAll(wallpaperEntries);
                Intent intent = new Intent("theme_wallpaper_items_change");
                // setPackage limits delivery to receivers in that one package.
                intent.setPackage("com.model.x.launcher");
                launcher.sendBroadcast(intent);
                return;
            }
        }
    }
}
