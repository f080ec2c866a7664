/*
 * Lists the theme packs saved on the device together with two built-in themes, and applies the one
 * the user picks. loadThemes reads a themes JSON from ThemeConfigService and keeps entries whose
 * file exists in the main or backup theme directory. It then appends the native theme and a
 * default theme chosen by launcher model, and reverses the list. items and indexMap are rebuilt
 * together on every load and shared by the adapter and applyTheme. The list is built lazily:
 * create only finds the RecyclerView and registers a receiver, and the first start loads the data
 * and sets the adapter. applyTheme broadcasts zip themes to the launcher and looks for a wallpaper
 * preview, while a loading dialog stays up until dismissLoading closes it.
 */
package com.welrovan.theme.store;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.theme.ThemeHelper;
import com.welrovan.theme.store.config.ThemeConfigService;
import com.welrovan.theme.store.widget.SafeStaggeredGridLayoutManager;
import com.model.x.launcher.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ActionRunnable;
import unnamed.AnimatorPair;
import unnamed.AppsCompatBase;
import unnamed.CollectionUtils3;
import unnamed.ContextTask;
import unnamed.FileUtils;
import unnamed.HiddenAppsStore;
import unnamed.ItemComparator;
import unnamed.LauncherUtilities;
import unnamed.LoadingDialog;
import unnamed.MineThemeAdapter;
import unnamed.StringBuilderUtils;
import unnamed.ThemeBroadcastReceiver;
import unnamed.ThemeItem;
import unnamed.ThemePrefs;
import unnamed.ThreadUtils;

public class MineThemeTabView extends TabView {
    public static final int DEFAULT_TYPE = 0;

    public RecyclerView recyclerView;
    public MineThemeAdapter adapter;
    public ArrayList items;
    public ThemeBroadcastReceiver themeReceiver;
    public LoadingDialog loadingDialog;

    /**
     * True until the first start or destroy, and start builds the adapter only while it is set.
     */
    public boolean firstLoad = true;
    public final Context context;
    public String applyPackage;
    /**
     * Maps a package name to its list index. It is rebuilt at the end of loadThemes and keeps the
     * first index for each name.
     */
    public HashMap indexMap;
    public boolean reloadPending = false;

    public MineThemeTabView(Context context) {
        this(context, null);
    }

    public MineThemeTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MineThemeTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.theme_latest_view, this, true);
    }

    @Override
    public final void create(Bundle bundle) {
        // Only finds the view; the data and the adapter wait for the first start.
        recyclerView = (RecyclerView) findViewById(R.id.rv);
        indexMap = new HashMap();

        themeReceiver = new ThemeBroadcastReceiver(9, this);
        try {
            // Listens, unexported, for "uninstall_theme" and for an apply action prefixed with
            // this app's package name. If registration fails it is logged and the view carries on
            // without the receiver.
            IntentFilter filter = new IntentFilter("uninstall_theme");
            filter.addAction(getContext().getPackageName() + ".ACTION_APPLY_THEME");
            AppsCompatBase.registerReceiverCompat(context, themeReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void destroy() {
        // Clearing firstLoad stops a later start from rebuilding the adapter after teardown.
        firstLoad = false;

        // Any exception from dismissing is swallowed, and the dialog field is dropped either way.
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
        }
        loadingDialog = null;

        if (adapter != null) {
            adapter.release();
        }

        if (items != null) {
            items.clear();
        }

        if (indexMap != null) {
            indexMap.clear();
        }

        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that was never
            // registered, for example after a failed registration in create; that is caught and
            // logged.
            context.unregisterReceiver(themeReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void start() {
        if (firstLoad) {
            // Items are loaded before the adapter is built so it receives the filled list, and any
            // adapter from an earlier start is released first.
            loadThemes();

            if (adapter != null) {
                adapter.release();
            }

            adapter = new MineThemeAdapter(this, context, items);
            SafeStaggeredGridLayoutManager layoutManager = new SafeStaggeredGridLayoutManager();
            layoutManager.i1();
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.l(adapter.scrollListener);
            recyclerView.setAdapter(adapter);

            firstLoad = false;
        }

        Activity activity = (Activity) context;
    }

    @Override
    public final void stop() {
        Activity activity = (Activity) context;
    }

    @Override
    public final void refresh() {
        // Reloads into the same items list in place, then calls the adapter. Before the first
        // start there is no adapter, so only the data is rebuilt.
        loadThemes();
        if (adapter != null) {
            adapter.e();
        }
    }

    public final void applyTheme(final int position, boolean isApply) {
        // A missing list, an out-of-range position or an already applied item all return before
        // any dialog is shown.
        if (items == null || position < 0 || position >= items.size()) {
            return;
        }

        ThemeItem item = (ThemeItem) items.get(position);
        if (item.isApplied) {
            return;
        }

        // The loading dialog is shown only when isApply is set and the context can host it: an
        // Activity must be neither finishing nor destroyed. An existing dialog is reused and shown
        // only if hidden. Any failure while building or showing it is logged and does not stop the
        // apply.
        if (isApply) {
            boolean isContextValid = false;
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    isContextValid = true;
                }
            } else if (context != null) {
                isContextValid = true;
            }

            if (isContextValid) {
                try {
                    if (loadingDialog == null) {
                        loadingDialog = new LoadingDialog(context, R.style.ThemeCustomDialog);
                        loadingDialog.layoutRes = R.layout.progress_loading_layout;
                        loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        loadingDialog.setCancelable(true);
                        Window window = loadingDialog.getWindow();
                        if (window != null) {
                            window.getAttributes().gravity = Gravity.CENTER;
                        }
                    }
                    if (!loadingDialog.isShowing()) {
                        loadingDialog.show();
                    }
                } catch (Exception e) {
                    AnimatorPair.log(new Object[0]);
                }
            }
        }

        if (item.isZipTheme) {
            // Without a map entry for the current package, index 1 is cleared. After loadThemes
            // that slot holds the native theme, because the reversed list starts with the default
            // theme and then the native one.
            int currentThemeIndex = 1;
            if (indexMap != null && indexMap.get(applyPackage) != null) {
                currentThemeIndex = (Integer) indexMap.get(applyPackage);
            }
            if (currentThemeIndex >= 0 && currentThemeIndex < items.size()) {
                ((ThemeItem) items.get(currentThemeIndex)).isApplied = false;
            }

            applyPackage = item.packageName;
            item.isApplied = true;

            // strip the "com.welrovan.theme." prefix
            String themeFileName = applyPackage.substring(19);
            // This relies on zip theme packages always carrying the 19-character prefix, as
            // loadThemes builds them. For example, "com.welrovan.theme.Ocean" gives "Ocean".
            Intent intent = new Intent("com.model.x.launcher.ACTION_APPLY_THEME");
            // The broadcast is limited to the launcher package and carries the short file name,
            // the full package and the display name.
            intent.putExtra("EXTRA_THEME_FILE_NAME", themeFileName);
            intent.putExtra("EXTRA_THEME_PKG", item.packageName);
            intent.putExtra("EXTRA_THEME_NAME", item.name);
            intent.setPackage("com.model.x.launcher");
            context.sendBroadcast(intent);

            // Every item is re-flagged against the new package, so only items with that exact
            // package stay applied, whatever the single clear above reached.
            for (ThemeItem themeItem : (ArrayList<ThemeItem>) items) {
                themeItem.isApplied = TextUtils.equals(themeItem.packageName, applyPackage);
            }

            String previewFolder;
            // The trimmed display name, not the package, names the folder searched for the
            // wallpaper.
            String folderName = item.name.trim();
            try {
                String savedPath = item.themeDir;
                // The item's theme directory is used only when it is a non-empty absolute path;
                // otherwise HiddenAppsStore supplies the folder. On an exception it falls back to
                // themePath, which may be empty.
                if (!TextUtils.isEmpty(savedPath) && new File(savedPath).isAbsolute()) {
                    previewFolder = savedPath;
                } else {
                    previewFolder = HiddenAppsStore.getThemePath();
                }
            } catch (Exception e) {
                previewFolder = FileUtils.themePath;
            }

            // wallpaper.jpg is checked before wallpaper.png, so the jpg wins when both exist. With
            // no folder, or with neither file present, previewPath stays empty.
            String previewPath = "";
            if (!TextUtils.isEmpty(previewFolder)) {
                String jpgPath = StringBuilderUtils.concatPlain(previewFolder, folderName, "/wallpaper.jpg");
                String pngPath = StringBuilderUtils.concatPlain(previewFolder, folderName, "/wallpaper.png");
                String[] paths = new String[]{jpgPath, pngPath};

                for (String path : paths) {
                    if (FileUtils.exists(path)) {
                        previewPath = path;
                        break;
                    }
                }
            }

            final String finalPreviewPath = previewPath;
            // When a preview is found, its path is handed to a ContextTask run through
            // ThreadUtils; without one the loading dialog is closed right away.
            if (!TextUtils.isEmpty(finalPreviewPath)) {
                ThreadUtils.execute(new ContextTask(28, this, finalPreviewPath));
            } else {
                dismissLoading();
            }

        } else {
            // Items that are not zip themes are applied through an ActionRunnable posted 100 ms
            // later on this view. applyPackage and the applied flags are not changed here.
            this.postDelayed(new ActionRunnable(this, position, 3), 100L);
        }
    }

    /**
     * Matches both the full package and a bare theme name. For example, applyPackage "Ocean"
     * matches "com.welrovan.theme.Ocean".
     */
    public final boolean isCurrentTheme(String themePkg) {
        return TextUtils.equals(themePkg, applyPackage) ||
                TextUtils.equals(themePkg, "com.welrovan.theme." + applyPackage);
    }

    public final void dismissLoading() {
        // The field is nulled in finally so the next applyTheme always builds a fresh dialog, even
        // when dismissing failed.
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
            AnimatorPair.log(new Object[0]);
        } finally {
            loadingDialog = null;
        }

        // The adapter is called even when no dialog was showing.
        if (adapter != null) {
            adapter.e();
        }
    }

    public final void loadThemes() {
        if (items != null) {
            items.clear();
        } else {
            items = new ArrayList();
        }

        if (indexMap != null) {
            indexMap.clear();
        } else {
            indexMap = new HashMap();
        }

        // A null JSON, including one lost to an exception, leaves only the two built-in themes in
        // the list.
        String jsonString = null;
        try {
            jsonString = ThemeConfigService.getThemesJson();
        } catch (Exception e) {
        }

        if (jsonString != null) {
            ArrayList themeItems = new ArrayList();
            try {
                // Any JSON error, such as a theme without a category_name array, ends the loop at
                // that entry. Themes parsed before it are still sorted and added below.
                JSONArray themesArray = new JSONObject(jsonString).getJSONArray("themes");

                for (int i = 0; i < themesArray.length(); i++) {
                    JSONObject themeJson = themesArray.getJSONObject(i);
                    ThemeItem themeItem = new ThemeItem();
                    ArrayList categories = themeItem.categories;
                    ArrayList previews = themeItem.previewUrls;
                    ArrayList preview9to19 = themeItem.tallPreviewUrls;
                    themeItem.name = themeJson.optString("theme_name");
                    themeItem.themeDir = FileUtils.themePath;
                    themeItem.themeId = themeJson.optString("theme_id");
                    themeItem.likeCount = themeJson.optInt("theme_like");

                    previews.clear();
                    JSONArray previewArray = themeJson.optJSONArray("theme_preview");
                    if (previewArray != null) {
                        for (int j = 0; j < previewArray.length(); j++) {
                            String previewUrl = previewArray.getString(j);
                            int defaultValue = ThemeHelper.DEFAULT_VALUE;
                            // Uri.encode keeps letters, digits and the listed characters, so
                            // existing percent escapes and URL separators survive while other
                            // characters are escaped; for example "a b.jpg" becomes "a%20b.jpg".
                            previews.add(Uri.encode(previewUrl, "-![.:/,%?&=]"));
                        }
                    }
                    JSONArray preview9to19Array = themeJson.optJSONArray("theme_preview_9-19");
                    if (preview9to19Array != null) {
                        for (int j = 0; j < preview9to19Array.length(); j++) {
                            String previewUrl = preview9to19Array.getString(j);
                            int defaultValue = ThemeHelper.DEFAULT_VALUE;
                            preview9to19.add(Uri.encode(previewUrl, "-![.:/,%?&=]"));
                        }
                    }
                    // The cover comes from the first tall preview and falls back to the first
                    // regular preview; with neither, coverUrl keeps whatever ThemeItem set.
                    if (CollectionUtils3.isNotEmpty(preview9to19)) {
                        themeItem.coverUrl = (String) preview9to19.get(0);
                    } else if (CollectionUtils3.isNotEmpty(previews)) {
                        themeItem.coverUrl = (String) previews.get(0);
                    }

                    categories.clear();
                    JSONArray categoryArray = themeJson.getJSONArray("category_name");
                    for (int j = 0; j < categoryArray.length(); j++) {
                        categories.add(categoryArray.getString(j));
                    }
                    if (categories != null && !categories.isEmpty()) {
                        themeItem.category = (String) categories.get(0);
                    }

                    themeItem.zipUrl = themeJson.optString("zip_url");
                    themeItem.isZipTheme = true;

                    // The package is the fixed prefix plus the raw display name, so two entries
                    // with the same name share a package and indexMap keeps only the first.
                    themeItem.packageName = "com.welrovan.theme." + themeItem.name;
                    themeItem.isApplied = isCurrentTheme(themeItem.packageName);
                    themeItem.liked = ThemeHelper.isLiked(context, themeItem.name);

                    // The theme file is found by plain concatenation. With themeDir "/themes/" and
                    // package "com.welrovan.theme.Ocean" it checks "/themes/Ocean", so themeDir
                    // must end with its own separator.
                    String themePkg = themeItem.packageName.substring(19);
                    File themeFile = new File(themeItem.themeDir + themePkg);
                    // A missing file is looked up once more under the backup theme path unless
                    // skipBackupPath is set. An entry found in neither place, or a failure getting
                    // the backup path, is left out.
                    if (!themeFile.exists()) {
                        boolean skipBackup = LauncherUtilities.skipBackupPath;
                        if (skipBackup) {
                            continue;
                        }
                        try {
                            themeItem.themeDir = HiddenAppsStore.getBackupThemePath();
                            themeFile = new File(themeItem.themeDir + themePkg);
                            if (!themeFile.exists()) {
                                continue;
                            }
                        } catch (Exception e) {
                            continue;
                        }
                    }

                    // lastModified is read from whichever copy was found.
                    themeItem.lastModified = themeFile.lastModified();
                    themeItems.add(themeItem);
                }
            } catch (Exception e) {
            }

            try {
                // Entries are sorted by ItemComparator before being appended. Each index written
                // to indexMap here is replaced once the list is reversed below.
                Collections.sort(themeItems, new ItemComparator(11));

                for (int i = 0; i < themeItems.size(); i++) {
                    indexMap.put(((ThemeItem) themeItems.get(i)).packageName, items.size());
                    ThemeItem item = (ThemeItem) themeItems.get(i);
                    items.add(item);
                }
                themeItems.clear();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The native and default themes are appended after the saved themes, so the reverse below
        // puts the default theme first and the native theme second.
        ThemeItem nativeTheme = new ThemeItem();
        nativeTheme.name = context.getString(R.string.native_theme);
        nativeTheme.packageName = "native";
        nativeTheme.previewResName = "theme_preview_native";
        nativeTheme.isApplied = isCurrentTheme(nativeTheme.packageName);
        nativeTheme.position = items.size();
        items.add(nativeTheme);
        indexMap.put(nativeTheme.packageName, nativeTheme.position);

        ThemeItem defaultTheme = new ThemeItem();
        defaultTheme.name = context.getString(R.string.android_default_theme);
        String modelName = ThemePrefs.getLauncherModel(context);
        boolean enabled = LauncherUtilities.enabled;
        // The default theme's package and preview follow the launcher model preference. The three
        // normal variants and any unknown model all share the same values.
        switch (modelName) {
            case "launcher_model_ios":
                defaultTheme.packageName = "com.model.x.launcher.ios";
                defaultTheme.previewResName = "theme_preview_ios";
                break;
            case "launcher_model_normal_heart":
            case "launcher_model_normal_circle":
            case "launcher_model_normal":
                defaultTheme.packageName = "com.model.x.launcher.androidL";
                defaultTheme.previewResName = "theme_preview_android_n";
                break;
            case "launcher_model_s10":
                defaultTheme.packageName = "com.model.x.launcher.s8.unity";
                defaultTheme.previewResName = "theme_preview_s8_unity";
                break;
            default:
                defaultTheme.packageName = "com.model.x.launcher.androidL";
                defaultTheme.previewResName = "theme_preview_android_n";
                break;
        }
        defaultTheme.isApplied = isCurrentTheme(defaultTheme.packageName);
        defaultTheme.position = items.size();
        items.add(defaultTheme);
        indexMap.put(defaultTheme.packageName, defaultTheme.position);

        // Reversing puts the built-ins on top and the saved themes after them in reverse sorted
        // order; for example, sorted [A, B] becomes [default, native, B, A].
        Collections.reverse(items);

        // Positions are reassigned to match the reversed list and the map is rebuilt from scratch.
        // For a duplicate package only its first index is kept, and items without a package get no
        // entry.
        if (indexMap != null) {
            indexMap.clear();
            for (int i = 0; i < items.size(); i++) {
                ThemeItem item = (ThemeItem) items.get(i);
                item.position = i;
                if (item.packageName != null && !indexMap.containsKey(item.packageName)) {
                    indexMap.put(item.packageName, i);
                }
            }
        }
    }

    @Override
    public void setApply(String apply) {
        applyPackage = apply;
        // A null package falls back to this app's own package name. The stored value drives
        // isCurrentTheme on the next load and applyTheme's lookup of the previous theme.
        if (applyPackage == null) {
            applyPackage = context.getPackageName();
        }
        super.setApply(apply);
    }
}
