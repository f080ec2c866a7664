/*
 * Shows a staggered grid of online themes for one category, built from a remote JSON config.
 * onCreate binds the grid once, with an adapter that receives the shared themes list.
 * refreshThemes runs at creation and on every resume. On the first load it shows a spinner, and
 * once the view is attached to a window it starts a coroutine on the IO dispatcher.
 * loadLatestThemes does the blocking work: it fetches and parses the config into ThemeItem
 * objects, keeps those in the view's category, and orders them by a saved sort preference.
 */
package com.welrovan.theme.store;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.welrovan.theme.store.config.ThemeConfigService;
import com.welrovan.theme.store.widget.SafeStaggeredGridLayoutManager;
import com.model.x.launcher.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Objects;

import kotlinx.coroutines.CoroutineScope;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.AnimatorPair;
import unnamed.AppComparator;
import unnamed.AppLogger;
import unnamed.AttachStateListener;
import unnamed.CollectionUtils3;
import unnamed.CoroutineLauncher;
import unnamed.DispatcherProvider;
import unnamed.FileUtils;
import unnamed.ItemComparator;
import unnamed.PrimeHelper;
import unnamed.StatusBarState;
import unnamed.StringUtils;
import unnamed.SuspendBlock;
import unnamed.ThemeItem;
import unnamed.ThemeLatestAdapter;

/**
 * Theme Latest View
 */

public final class ThemeLatestView extends TabView {

    public static final int DEFAULT_INT = 0;

    /**
     * The constructor casts the inflating context to Activity, so this view must be created with
     * an Activity context or construction fails with ClassCastException.
     */
    public final Activity activity;
    public final String tag;
    /**
     * Counter that gives each parsed theme its position; the shown code only increments it, so
     * positions keep rising across repeated loads instead of restarting at zero.
     */
    public int nextThemeIndex;
    /**
     * Handed to the adapter in onCreate; whether it is empty decides if refreshThemes shows the
     * spinner.
     */
    public final ArrayList themes;
    /**
     * Filter key compared with each theme's primary category and its category names in
     * loadLatestThemes.
     */
    public String category = "Latest";
    /**
     * True until the grid is first configured; onCreate and onPause both clear it, so any later
     * onCreate skips setup and keeps the existing adapter.
     */
    public boolean needsSetup;
    /**
     * Created at most once, by refreshThemes; the shown code never resets it to null, which also
     * stops any later spinner from being created.
     */
    public ProgressDialog progressDialog;

    public ThemeLatestAdapter adapter;
    public RecyclerView themeGridView;

    public ThemeLatestView(Context context, AttributeSet set) {
        this(context, set, 0);
    }

    public ThemeLatestView(Context context, AttributeSet set,
            int defStyleAttr) {
        super(context, set, defStyleAttr);
        this.tag = "ThemeLatestView";
        themes = new ArrayList<>();
        needsSetup = true;

        activity = (Activity) context;
        // Inflates the layout into this view itself, which is why onCreate can find R.id.rv among
        // its children.
        LayoutInflater.from(activity).inflate(R.layout.theme_latest_view, this, true);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        View view = findViewById(R.id.rv);
        themeGridView = (RecyclerView) view;

        if (needsSetup) {
            // The load starts before the adapter exists; the adapter is then built on the same
            // themes list instance.
            refreshThemes();
            adapter = new ThemeLatestAdapter(activity, themes);
            adapter.lowQuality = true;
            StaggeredGridLayoutManager manager = new SafeStaggeredGridLayoutManager();
            manager.i1();
            themeGridView.setLayoutManager(manager);
            themeGridView.l(adapter.itemSizer);
            themeGridView.setAdapter(adapter);
            needsSetup = false;
        }
    }

    @Override
    public final void onResume() {
        refreshThemes();
    }

    @Override
    public final void onPause() {
        // Also marks setup as done when onPause comes before any onCreate, in which case a later
        // onCreate creates no adapter.
        needsSetup = false;
    }

    @Override
    public final void onStop() {

    }

    @Override
    public final void onDestroy() {
    }

    public final void refreshThemes() {
        // Spinner only for the first load, when the list is empty and no dialog exists yet; back
        // cancels it, touching outside does not.
        if (themes.isEmpty() && progressDialog == null) {
            progressDialog = new ProgressDialog(activity);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setCancelable(true);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }

        // Loading needs the window's scope, so wait until the view is attached
        if (!isAttachedToWindow()) {
            addOnAttachStateChangeListener(new AttachStateListener(1, this, this));
            return;
        }

        Object activity = StatusBarState.findOwner(this);
        // The coroutine scope comes from the lifecycle owner found for this view; when none is
        // found nothing is launched and an open spinner stays up.
        CoroutineScope scope = activity != null ? PrimeHelper.scopeOf((LifecycleOwner) activity) : null;

        AppLogger.INSTANCE.isLoggable(tag);
        new Exception();
        Objects.toString(scope);
        AnimatorPair.logLaunch();

        if (scope != null) {
            // Runs the block on the IO dispatcher so the work stays off the main thread.
            CoroutineLauncher.launch(scope, DispatcherProvider.IO, null, new SuspendBlock(this, null, 4), 2);
        }
    }

    /**
     * Returns only themes of the view's category ("Latest" unless set), sorted by the saved preference; the
     * list is empty when the config call fails or parsing fails early.
     */
    public static final ArrayList loadLatestThemes(ThemeLatestView themeView) {
        Context activity = themeView.activity;
        ArrayList data = new ArrayList<>();

        String response = null;
        // Any exception from getConfig is swallowed and leaves response null, which skips parsing
        // and returns the empty list.
        try {
            response = ThemeConfigService.getConfig();
        } catch (Exception ignored) {
        }

        AppLogger.INSTANCE.isLoggable(themeView.tag);
        AnimatorPair.logLoad();

        if (response != null) {
            ArrayList fullList = new ArrayList<>();
            try {
                // A missing "themes" array, or a missing "category_name" or "tag_category" array
                // on any entry, makes getJSONArray throw; the catch below then returns data still
                // empty, because filtering runs only after the whole array parses.
                JSONObject jsonObj = new JSONObject(response);
                JSONArray themeArray = jsonObj.getJSONArray("themes");
                int len = themeArray.length();
                for (int i = 0; i < len; i++) {
                    JSONObject objTheme = themeArray.getJSONObject(i);
                    ThemeItem theme = new ThemeItem();
                    ArrayList categories = theme.tagCategories;
                    ArrayList tags = theme.categoryNames;
                    ArrayList preview = theme.previewUrls;
                    ArrayList preview0919 = theme.tallPreviewUrls;

                    // Scalar fields use the opt getters, so absent keys give "", 0 or NaN instead
                    // of failing.
                    theme.themeName = objTheme.optString("theme_name");
                    theme.baseDir = FileUtils.themePath;
                    theme.themeId = objTheme.optString("theme_id");
                    theme.likeCount = objTheme.optInt("theme_like");
                    theme.zipSize = objTheme.optDouble("zip_size");
                    theme.isPrime = objTheme.optInt("prime_tag") == 1;
                    // In one specific host package every theme is marked prime, whatever prime_tag
                    // says.
                    if ("com.welrovan.os.launcher".equals(themeView.getContext().getPackageName())) {
                        theme.isPrime = true;
                    }

                    preview.clear();
                    JSONArray prevArray = objTheme.optJSONArray("theme_preview");
                    if (prevArray != null) {
                        int prevLen = prevArray.length();
                        for (int j = 0; j < prevLen; j++) {
                            String prev = prevArray.getString(j);
                            // Uri.encode escapes everything except letters, digits, its default
                            // unreserved marks and the characters in the second argument, so
                            // slashes, colons and query separators stay readable in the URL.
                            prev = Uri.encode(prev, "-![.:/,%?&=]");
                            preview.add(prev);
                        }

                        activity.getClass();
                    }

                    prevArray = objTheme.optJSONArray("theme_preview_9-19");
                    // Tall previews replace the list only when the key holds at least one entry.
                    if (prevArray != null && prevArray.length() > 0) {
                        preview0919.clear();
                        int prevLen = prevArray.length();
                        for (int j = 0; j < prevLen; j++) {
                            String prev = prevArray.getString(j);
                            prev = Uri.encode(prev, "-![.:/,%?&=]");
                            preview0919.add(prev);
                        }
                    }

                    // The cover image prefers the first tall preview and falls back to the first
                    // standard one; with neither, previewUrl keeps its default.
                    if (CollectionUtils3.isNotEmpty(preview0919)) {
                        theme.previewUrl = (String) preview0919.get(0);
                    } else if (CollectionUtils3.isNotEmpty(preview)) {
                        theme.previewUrl = (String) preview.get(0);
                    }

                    tags.clear();
                    JSONArray tagsArray = objTheme.getJSONArray("category_name");
                    int len2 = tagsArray.length();
                    for (int j = 0; j < len2; j++) {
                        tags.add(tagsArray.getString(j));
                    }

                    if (CollectionUtils3.isNotEmpty(tags)) {
                        // The first category name becomes the primary category that the filter
                        // below tests.
                        theme.category = (String) tags.get(0);
                    }

                    categories.clear();
                    tagsArray = objTheme.getJSONArray("tag_category");
                    len2 = tagsArray.length();
                    for (int j = 0; j < len2; j++) {
                        categories.add(tagsArray.getString(j));
                    }

                    String url = objTheme.optString("zip_url");
                    url = Uri.encode(url, "-![.:/,%?&=]");
                    theme.zipUrl = url;
                    theme.isOnline = true;
                    theme.packageName = "com.welrovan.theme." + theme.themeName;

                    // Drop the "com.welrovan.theme." prefix
                    String path = theme.packageName;
                    // "com.welrovan.theme." is 19 characters, so theme name "Neon" gives path
                    // "Neon". baseDir and path are joined by plain concatenation.
                    int index = 19;
                    path = path.substring(index);
                    // Marks the theme as downloaded when its unpacked folder already exists; no
                    // separator is inserted, so baseDir has to end with one for the path to land
                    // inside it.
                    File dir = new File(theme.baseDir + path);
                    if (dir.exists()) {
                        theme.isDownloaded = true;
                    }

                    // Positions are assigned before filtering, so the kept themes can have gaps in
                    // their positions.
                    theme.position = themeView.nextThemeIndex++;
                    fullList.add(theme);
                }

                Iterator iter = fullList.iterator();
                iter.getClass();
                while (iter.hasNext()) {
                    Object objTheme = iter.next();
                    ThemeItem theme = (ThemeItem) objTheme;
                    // A theme is kept when StringUtils.matches accepts its primary category
                    // against the view's category, or when one of its category names equals that
                    // category exactly.
                    if (StringUtils.matches(theme.category, themeView.category, true) || theme.categoryNames.contains(themeView.category)) {
                        data.add(theme);
                    }
                }

                if (CollectionUtils3.isNotEmpty(data)) {
                    activity.getClass();

                    SharedPreferences pref = activity.getSharedPreferences("store_pref_file", Context.MODE_PRIVATE);
                    // Sort mode from saved preferences: 0, the default, puts themes in preferred
                    // categories first; 1 shuffles; 2 sorts with AppComparator(13); any other
                    // value keeps the parse order.
                    int sortType = pref.getInt("theme_latest_sort", 0);
                    if (sortType != 0) {
                        if (sortType != 1) {
                            if (sortType == 2 && data.size() > 1) {
                                Collections.sort(data, new AppComparator(13));
                            }
                        } else {
                            Collections.shuffle(data);
                        }
                    } else {
                        // Themes matching a preferred category go first, in random order
                        ArrayList fullList2 = new ArrayList<>();
                        // Walks from the last index down, so removing the current theme from data
                        // only shifts entries already visited and each remaining index stays
                        // valid.
                        int i = data.size() - 1;

                        if (i >= 0) {
                            while (true) {
                                int next = i - 1;
                                Object objTheme = data.get(i);
                                ThemeItem theme = (ThemeItem) objTheme;
                                Iterator tagIter = KKStoreTabHostActivity.sharedItems.iterator();
                                tagIter.getClass();

                                while (tagIter.hasNext()) {
                                    Object objTag = tagIter.next();
                                    String category = (String) objTag;

                                    // The contains check stops a theme from being added twice when
                                    // it matches several preferred categories, and continue skips
                                    // the name check once a tag has matched. For data [A, B, C]
                                    // where only B has a preferred tag, fullList2 ends as [B] and
                                    // data as [A, C].
                                    if (!fullList2.contains(theme)) {
                                        if (theme.tagCategories.contains(category)) {
                                            fullList2.add(theme);
                                            data.remove(theme);
                                            continue;
                                        }

                                        if (theme.categoryNames.contains(category)) {
                                            fullList2.add(theme);
                                            data.remove(theme);
                                        }
                                    }
                                }

                                if (next < 0) {
                                    break;
                                }
                                i = next;
                            }
                        }

                        // Preferred themes are shuffled and the rest sorted with
                        // ItemComparator(14) and appended; data is then refilled in place, so the
                        // example gives B followed by A and C in comparator order.
                        Collections.shuffle(fullList2);
                        if (data.size() > 1) {
                            Collections.sort(data, new ItemComparator(14));
                        }
                        fullList2.addAll(data);
                        data.clear();
                        data.addAll(fullList2);
                    }
                }
            } catch (Exception e) {
                // Parse or sort failures are only printed, and whatever data holds at that point
                // is returned.
                e.printStackTrace();
            }
        }

        return data;
    }
}
