/*
 * Lazily builds an app-library screen: a grid of folders and a search list that can be swapped for
 * the grid. The constructor only adds a ViewStub, and inflateLibrary replaces it with the real
 * layout the first time page 4 is shown. Until then, loads and refreshes are only recorded in
 * flags. Loads run one at a time: requestLoad and scheduleLoad hand work to BackgroundExecutor,
 * and onAppsLoaded takes the resulting list, prunes folderMap and updates the adapter. The loading
 * and pendingLoad flags merge overlapping requests into at most one queued rerun. buildFolders
 * builds the list of folders to show: a suggestions folder, an optional new-installs folder, then
 * the stored folders, with the "other" folder last. Touch interception turns a downward swipe at
 * the top of the grid into a gesture this view handles, and a leftward swipe into closing the
 * search list.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.ViewConfiguration;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.select.activities.SelectAppsActivity;
import com.model.x.launcher.R;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.allapps.AppListContainerView;
import com.jallevia.launcher.compat.LauncherActivityInfoCompat;
import com.jallevia.launcher.compat.UserHandleCompat;
import com.jallevia.launcher.compat.UserManagerCompat;
import com.jallevia.launcher.hideapps.App;
import com.jallevia.launcher.setting.pref.LibrarySettingActivity;
import com.jallevia.launcher.widget.SimpleSpinner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

public final class AppLibraryView extends FrameLayout implements 
GestureCallback, DropDownItemCallback, DropDownListener, TabHostListener, LauncherInsetListener {
    /**
     * All view fields below are assigned only in inflateLibrary, so they stay null until the stub
     * has been inflated.
     */
    public RecyclerView recyclerView;
    public SimpleSpinner moreSpinner;
    /**
     * Holds the touch position saved at the end of the previous intercepted event, not the event
     * now being handled.
     */
    public float currentX;
    public float currentY;
    public FolderAdapter2 libraryAdapter;
    public boolean darkMode;
    public DispatchingReceiver dispatchingReceiver;
    /**
     * Where the current gesture's ACTION_DOWN landed; move deltas are measured from here.
     */
    public float downX;
    public float downY;
    public GestureDetectorHelper gestureHelper;
    public Handler handler;
    /**
     * Set once, after the stub inflates successfully; most methods do nothing until it is true.
     */
    public boolean inflated;
    /**
     * True while a background load runs; scheduleLoad checks it so only one load is in flight.
     */
    public boolean loading;
    public Launcher launcher;
    /**
     * Given to FolderAdapter2; onAppsLoaded drops every key that is not in the newest app list.
     */
    public HashMap folderMap;
    /**
     * Filled in place with clear and addAll and never reassigned, so the same object handed to
     * FolderAdapter2 keeps the current apps.
     */
    public ArrayList apps;
    /**
     * Nulled after inflation so a second inflateLibrary call cannot inflate it again.
     */
    public ViewStub librarySearchStub;
    /**
     * Set by each successful load so the next showSearch(true) copies fresh model data into the
     * search list.
     */
    public boolean pendingRefresh;
    /**
     * Records a load asked for while one was running or before inflation; onAppsLoaded or
     * inflateLibrary later replays it once.
     */
    public boolean pendingLoad;
    public int touchSlop;
    public View searchBackground;
    public View searchDivider;
    public TextView searchSummary;
    public View appLibraryContainer;
    public AppComparator appComparator;
    public AppListContainerView appListContainer;
    public View libraryLayout;
    public View searchView;

    /**
     * Clears loading before anything else so the replayed scheduleLoad below can start. If the
     * launcher is finishing or destroyed, everything is skipped, including a queued load. A null
     * list keeps the previous apps but still replays a queued load.
     */
    public static void onAppsLoaded(AppLibraryView view, ArrayList list) {
        ArrayList apps = view.apps;
        view.loading = false;
        Activity activity = view.launcher;
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            if (list != null) {
                view.pendingRefresh = true;
                apps.clear();
                apps.addAll(list);
                // Removes folderMap entries whose key does not equal an element of the new list.
                view.folderMap.keySet().retainAll(list);
                view.updateAdapter();
            }
            if (view.pendingLoad) {
                view.pendingLoad = false;
                view.scheduleLoad();
            }
        }
    }
    
    /**
     * Returns, in order: the suggestions folder (always first, never empty), the new-installs
     * folder if any app qualifies, then the non-empty stored folders sorted by
     * LauncherModel.folderComparator, with the stored "other" folder moved last. Sorts the
     * caller's appList in place.
     */
    public final ArrayList buildFolders(HashMap folders, ArrayList appList) {
        // 21,600,000 ms is six hours; this sets the shortest new-install window used below.
        long j = 21_600_000;
        System.currentTimeMillis();
        ArrayList features = new ArrayList();
        Iterator it = folders.values().iterator();
        while (it.hasNext()) {
            FolderInfo folderInfo = (FolderInfo) it.next();
            // Folders with no apps are left out of the result.
            if (folderInfo.apps.size() > 0) {
                features.add(folderInfo);
            }
        }
        Collections.sort(features, LauncherModel.folderComparator());
        Context context = getContext();
        int[] iArr = ThemePrefs.MAX_FOLDER_GRID_DEFAULTS;
        // The id of the folder treated as "other"; -1 when the preference is unset.
        long j2 = PreferenceManager.getDefaultSharedPreferences(context).getLong("pref_applibrary_other_folder_id", -1);
        // Linear search for that id; i stays -1 when no non-empty folder has it, and the folder
        // order is then left unchanged.
        int i = -1;
        int i2 = 0;
        while (true) {
            if (i2 < features.size()) {
                if (j2 == ((FolderInfo) features.get(i2)).id) {
                    i = i2;
                    break;
                }
                i2++;
            } else {
                break;
            }
        }
        // The "other" folder is always moved to the end of the list
        if (i >= 0) {
            FolderInfo folderInfo2 = (FolderInfo) features.remove(i);
            CharSequence str = folderInfo2.title;
            // Only a title exactly equal to "Other" is renamed; any other title is kept.
            if (TextUtils.equals(str, "Other")) {
                str = "Other Apps";
            }
            folderInfo2.title = str;
            features.add(folderInfo2);
        }
        FolderInfo folderInfo3 = new FolderInfo();
        folderInfo3.title = getResources().getString(R.string.library_new_install_folder);
        // -111 marks a built folder rather than a stored one; the suggestions folder below uses
        // the same id.
        folderInfo3.id = -111;
        Context activity = this.launcher;
        ArrayList recentAndFavorites = FavoriteAppManager.getInstance(activity).getRecentAndFavorites(-1);
        StringBuilder sb = new StringBuilder();
        // Joins every recent or favorite entry with ";" into one string; the loop below excludes
        // an app if its package name occurs anywhere in that string.
        for (int i3 = 0; i3 < recentAndFavorites.size(); i3++) {
            sb.append((String) recentAndFavorites.get(i3));
            sb.append(";");
        }
        PackageInfo packageInfo;
        // The launcher's own first-install time; it falls back to 0 if the package info cannot be
        // read.
        try {
            packageInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            packageInfo = null;
            e.printStackTrace();
        } catch (Exception e2) {
            packageInfo = null;
        }
        // The cutoff is the earlier of the launcher's install time and six hours ago. Example:
        // launcher installed 1 h ago gives now−6 h; installed 2 days ago gives now−48 h; no
        // package info gives 0, so every app with a positive install time passes.
        long min = Math.min(packageInfo != null ? packageInfo.firstInstallTime : 0L, System.currentTimeMillis() - j);
        String sb2 = sb.toString();
        Collections.sort(appList, this.appComparator);
        int i4 = 0;
        // Walks apps in appComparator order and stops after 8 copies, so the first 8 qualifying
        // apps fill the new-installs folder.
        while (i4 < appList.size() && folderInfo3.apps.size() < 8) {
            AppInfo appInfo = (AppInfo) appList.get(i4);
            if (!sb2.contains(appInfo.intent.getComponent().getPackageName()) && appInfo.firstInstallTime > min) {
                folderInfo3.addApp(new AppInfo(appInfo));
            }
            i4++;
        }
        if (folderInfo3.apps.size() != 0) {
            // Put at index 0 for now; inserting the suggestions folder later pushes it to index 1.
            features.add(0, folderInfo3);
        }

        AppInfo appInfo2;
        ArrayList features2 = new ArrayList();
        // Up to 16 recent or favorite entries, each parsed as a flattened ComponentName.
        ArrayList recentAndFavorites2 = FavoriteAppManager.getInstance(getContext()).getRecentAndFavorites(16);
        LauncherIconCache iconCache = LauncherAppState.getInstance(getContext()).iconCache;
        FolderInfo folderInfo4 = new FolderInfo();
        folderInfo4.title = getResources().getString(R.string.library_suggest_folder);
        folderInfo4.id = -111;
        if (recentAndFavorites2.size() > 0) {
            UserManagerCompat userManagerCompat = UserManagerCompat.getInstance(getContext());
            // Empty or unparseable entries are skipped. The inner loop skips a component already
            // in features2, and a comparison that throws counts as no match. Otherwise it builds
            // an AppInfo and breaks out.
            for (int i5 = 0; i5 < recentAndFavorites2.size(); i5++) {
                Intent intent = new Intent("android.intent.action.MAIN", (Uri) null);
                intent.addCategory("android.intent.category.LAUNCHER");
                if (!TextUtils.isEmpty((CharSequence) recentAndFavorites2.get(i5))) {
                    ComponentName unflattenFromString = ComponentName.unflattenFromString((String) recentAndFavorites2.get(i5));
                    if (unflattenFromString != null) {
                        Iterator it2 = features2.iterator();
                        while (true) {
                            if (it2.hasNext()) {
                                AppInfo appInfo3 = (AppInfo) it2.next();
                                try {
                                    if (appInfo3.intent.getComponent().equals(unflattenFromString)) {
                                        break;
                                    }
                                } catch (Exception ignored) {
                                }
                            } else {
                                appInfo2 = new AppInfo();
                                intent.setComponent(unflattenFromString);
                                // Fills in the label and icon from the icon cache for the
                                // component resolved for the current user.
                                iconCache.fillAppInfo(appInfo2, unflattenFromString, userManagerCompat.resolveActivityInfo(intent, UserHandleCompat.myUserHandle()), UserHandleCompat.myUserHandle(), false);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                appInfo2.intent = intent;
                                // Adds the entry only while under 8 and only if some app in
                                // appList shares its package, so entries whose package is not in
                                // appList are dropped.
                                if (features2.size() < 8) {
                                    Iterator it3 = appList.iterator();
                                    while (true) {
                                        if (it3.hasNext()) {
                                            if (((AppInfo) it3.next()).intent.getComponent().getPackageName().equals(appInfo2.intent.getComponent().getPackageName())) {
                                                features2.add(appInfo2);
                                                break;
                                            }
                                        } else {
                                            break;
                                        }
                                    }
                                }
                                break;
                            }
                        }
                    }
                }
            }
        }
        // Fill-ins are used only when fewer than 8 suggestions exist, and each add checks the cap
        // of 8 again. Example: 6 recents get the settings and theme entries and reach 8, so every
        // later add is refused. With 7 recents, only the settings entry is added.
        if (features2.size() < 8) {
            AppInfo appInfo4 = new AppInfo();
            appInfo4.isCustom = true;
            appInfo4.title = getContext().getResources().getString(R.string.launcher_setting);
            appInfo4.intent = LauncherUtils.createLauncherIntent("com.model.x.launcher", "launcher_setting");
            // Uses the shared ModelState icon when one is set, and otherwise converts the bundled
            // drawable to a bitmap.
            if (ModelState.launcherSettingIcon != null) {
                appInfo4.icon = ModelState.launcherSettingIcon;
            } else {
                appInfo4.icon = LauncherUtilities.drawableToBitmap(getContext().getResources().getDrawable(R.drawable.ios_theme_launcher_setting), getContext());
            }
            if (features2.size() < 8) {
                features2.add(appInfo4);
            }
            AppInfo appInfo5 = new AppInfo();
            appInfo5.isCustom = true;
            appInfo5.title = getContext().getResources().getString(R.string.theme);
            appInfo5.intent = LauncherUtils.createLauncherIntent("com.model.x.launcher", "theme");
            if (ModelState.themeIcon != null) {
                appInfo5.icon = ModelState.themeIcon;
            } else {
                appInfo5.icon = LauncherUtilities.drawableToBitmap(getContext().getResources().getDrawable(R.drawable.ios_theme_themes), getContext());
            }
            if (features2.size() < 8) {
                features2.add(appInfo5);
            }
            PackageManager packageManager = getContext().getPackageManager();
            Intent findGalleryIntent = LauncherUtils.findGalleryIntent(packageManager);
            if (findGalleryIntent != null) {
                addSuggestedApp(features2, iconCache, findGalleryIntent);
            }
            Intent findCalendarIntent = LauncherUtils.findCalendarIntent(packageManager);
            if (findCalendarIntent != null) {
                addSuggestedApp(features2, iconCache, findCalendarIntent);
            }
            Intent findCameraIntent = LauncherUtils.findCameraIntent(packageManager);
            if (findCameraIntent != null) {
                addSuggestedApp(features2, iconCache, findCameraIntent);
            }
            Intent findEmailIntent = LauncherUtils.findEmailIntent(packageManager);
            if (findEmailIntent != null) {
                addSuggestedApp(features2, iconCache, findEmailIntent);
            }
            // The music app is found by the APP_MUSIC launcher category, and then the store entry
            // is tried.
            Intent intent2 = new Intent("android.intent.action.MAIN");
            intent2.addCategory("android.intent.category.APP_MUSIC");
            addSuggestedApp(features2, iconCache, intent2);
            addSuggestedApp(features2, iconCache, LauncherUtils.getVendingAssetIntent());
        }
        // Because the settings entry is added whenever fewer than 8 exist, this folder is never
        // empty when inserted.
        folderInfo4.apps.clear();
        for (int i6 = 0; i6 < features2.size(); i6++) {
            folderInfo4.addApp((AppInfo) features2.get(i6));
        }
        features.add(0, folderInfo4);
        System.currentTimeMillis();
        return features;
    }

    /**
     * Resolves the intent for the current user and returns quietly if nothing resolves. It sets
     * the resolved component on the caller's intent, then adds the app only if no hidden app
     * equals it and the list holds fewer than 8.
     */
    public final void addSuggestedApp(ArrayList arrayList, LauncherIconCache iconCache2, Intent intent) {
        LauncherActivityInfoCompat resolveActivityInfo = UserManagerCompat.getInstance(getContext()).resolveActivityInfo(intent, UserHandleCompat.myUserHandle());
        if (resolveActivityInfo != null && resolveActivityInfo.getComponentName() != null) {
            AppInfo appInfo = new AppInfo();
            intent.setComponent(resolveActivityInfo.getComponentName());
            appInfo.intent = intent;
            appInfo.title = resolveActivityInfo.getLabel();
            // Hidden apps are never suggested
            Iterator it = ThemePrefs.getHiddenApps(getContext()).iterator();
            do {
                if (!it.hasNext()) {
                    // Reached only after every hidden entry was compared without a match. The icon
                    // is filled even if the list is already full and the entry is then dropped.
                    iconCache2.fillAppInfo(appInfo, resolveActivityInfo.getComponentName(), resolveActivityInfo, UserHandleCompat.myUserHandle(), false);
                    if (arrayList.size() < 8) {
                        arrayList.add(appInfo);
                        return;
                    }
                    return;
                }
            } while (!((App) it.next()).equal(appInfo));
        }
    }

    @Override
    public void setInsets(Rect rect) {
        // Only the bottom inset becomes padding; the top and sides stay at zero.
        setPadding(0, 0, 0, rect.bottom);
    }

    /**
     * Page 4 triggers lazy inflation; if that fails nothing else happens. Once inflated, opening
     * page 4 switches to the search list unless it is already visible. Other pages are ignored.
     */
    public final void onPageChanged(int page) {
        if (page == 4 && !inflateLibrary()) {
            return;
        }
        if (page == 4 && this.appListContainer.getVisibility() != View.VISIBLE) {
            showSearch(true);
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        if (this.inflated) {
            GridLayoutManager layoutManager = (GridLayoutManager) this.recyclerView.getLayoutManager();
            boolean compact = LauncherUtilities.compactLayout;
            // Calls y1(2) and refreshes the decorations only when the layout manager's F is not 2;
            // otherwise a configuration change leaves the grid alone.
            if (layoutManager.F != 2) {
                layoutManager.y1(2);
                RecyclerView recyclerView = this.recyclerView;
                // Item decorations are invalidated after the span count changes
                if (recyclerView.p.size() != 0) {
                    androidx.recyclerview.widget.k layout = recyclerView.n;
                    if (layout != null) {
                        layout.c("Cannot invalidate item decorations during a scroll or layout");
                    }
                    recyclerView.a0();
                    recyclerView.requestLayout();
                }
            }
        }
    }

    /**
     * Adds only a ViewStub here, so construction stays light. darkMode is read once and is not
     * updated later by this class.
     */
    public AppLibraryView(Context context) {
        super(context);
        this.launcher = Launcher.getLauncher(context);
        this.apps = new ArrayList();
        this.folderMap = new HashMap();
        this.handler = new Handler();
        this.appComparator = new AppComparator(0);
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        this.darkMode = ThemePrefs.isNightModeEnabled(context);
        addView(this.librarySearchStub = new ViewStub(context, R.layout.app_library_layout));
    }

    /**
     * Claims a gesture only on a downward move that passes touchSlop with horizontal drift under
     * it, while the search list is hidden and the grid cannot scroll further up. A leftward move
     * of the same kind hides the keyboard and search list and never claims the gesture. Deltas use
     * the previous event's position, so they lag one event behind.
     */
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        if (this.inflated) {
            boolean z2 = false;
            boolean z3 = false;
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    this.downX = motionEvent.getX();
                    this.downY = motionEvent.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    float f = this.currentY - this.downY;
                    float f2 = this.currentX - this.downX;
                    // Downward vertical swipe
                    if (Math.abs(f) > ((float) this.touchSlop) && f > 0.0f && Math.abs(f2) < ((float) this.touchSlop)) {
                        z2 = true;
                    }
                    z3 = z2;
                    // Leftward horizontal swipe closes the search list
                    if (Math.abs(f2) > ((float) this.touchSlop) && f2 < 0.0f && Math.abs(f) < ((float) this.touchSlop)) {
                        if (this.appListContainer.getVisibility() == View.VISIBLE) {
                            hideKeyboard();
                            showSearch(false);
                        }
                        z2 = false;
                        z3 = false;
                        break;
                    }
            }
            // Saved after the switch, so on the first move currentX/Y still equal the down
            // position.
            this.currentX = motionEvent.getX();
            this.currentY = motionEvent.getY();
            if (!z3 || (this.appListContainer.getVisibility() != View.VISIBLE && !this.recyclerView.canScrollVertically(-1))) {
                return z2;
            }
        }
        return false;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // Always returns true so this view keeps getting the rest of a gesture it received. Events
        // reach gestureHelper only after inflation has created it.
        super.onTouchEvent(motionEvent);
        if (this.gestureHelper != null) {
            this.gestureHelper.onTouchEvent(motionEvent);
        }
        return true;
    }

    @Override
    public final void onResult(DropDownMenuItem menuItem2) {
        int menuId = menuItem2.id;
        Launcher launcher = this.launcher;
        // 201 is the one item inflateLibrary puts in the menu. It opens app selection with the
        // hidden packages joined by ";", and any other id opens the library settings screen.
        if (menuId == 201) {
            ArrayList hiddenApps = ThemePrefs.getHiddenApps(launcher);
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < hiddenApps.size(); i++) {
                sb.append(((App) hiddenApps.get(i)).getPackageName());
                sb.append(";");
            }
            SelectAppsActivity.startSelect(launcher, launcher.getString(R.string.select_drawer_folder_apps_title), null, sb.toString(), 72, false);
            return;
        }
        launcher.startActivity(new Intent(launcher, LibrarySettingActivity.class));
    }

    /**
     * While a load runs, a new request only sets pendingLoad, and onAppsLoaded replays it once.
     * Many requests during one load therefore cause a single rerun.
     */
    public final void scheduleLoad() {
        if (this.loading) {
            this.pendingLoad = true;
            return;
        }
        this.loading = true;
        BackgroundExecutor.execute(new CaseRunnable(22, this));
    }

    /**
     * Returns true if already inflated or inflated now. It returns false only when there is no
     * stub or inflating it gives null. A true result means every view field is set.
     */
    public final boolean inflateLibrary() {
        Launcher launcher = this.launcher;
        if (!this.inflated) {
            ViewStub stub = this.librarySearchStub;
            if (stub == null || stub.inflate() == null) {
                return false;
            }
            this.librarySearchStub = null;
            this.inflated = true;
            getContext();
            (this.libraryLayout = findViewById(R.id.library_layout)).setOnClickListener(new StaticClickListener(3));
            this.recyclerView = (RecyclerView) findViewById(R.id.app_library_recyclerview);
            getResources().getConfiguration();
            boolean compact = LauncherUtilities.compactLayout;
            GridLayoutManager manager = new GridLayoutManager(2);
            this.recyclerView.setLayoutManager(manager);
            this.moreSpinner = (SimpleSpinner) findViewById(R.id.app_library_more);
            this.searchView = findViewById(R.id.app_library_search);
            (this.searchBackground = findViewById(R.id.app_library_search_bg)).setOnClickListener(new ClickActionListener2(19, this));
            this.searchSummary = (TextView) findViewById(R.id.app_library_search_summary);
            RoundRectDrawable background = new RoundRectDrawable();
            background.cornerRadius = getResources().getDimension(R.dimen.search_bar_round_corner);
            background.invalidateSelf();
            Drawable drawable = getResources().getDrawable(R.drawable.library_search_logo);
            ImageView toggle = (ImageView) findViewById(R.id.app_library_toggle);
            // Only the dark branch tints moreSpinner and the toggle; in light mode they keep their
            // own colours.
            if (this.darkMode) {
                background.setColor(getResources().getColor(R.color.app_library_bg_color_dark));
                this.searchSummary.setTextColor(-1426063361);
                PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
                drawable.setColorFilter(-1275068417, mode);
                this.moreSpinner.setColorFilter(-1426063361, mode);
                if (toggle != null) {
                    toggle.setColorFilter(-1426063361, mode);
                }
            } else {
                background.setColor(getResources().getColor(R.color.app_library_bg_color));
                this.searchSummary.setTextColor(Color.WHITE);
                drawable.setColorFilter(-1275068417, PorterDuff.Mode.SRC_IN);
            }
            this.searchSummary.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            this.searchBackground.setBackgroundDrawable(background);
            this.recyclerView.l(new LibraryScrollHandler(this, manager));
            (this.gestureHelper = new GestureDetectorHelper()).callbacks = this;
            (this.searchDivider = findViewById(R.id.search_divider)).setAlpha(0.0F);
            // 20 dp converted to pixels for the current display density, used as the grid item
            // spacing.
            float spacing = LauncherUtilities.dpToPx(20.0F, getResources().getDisplayMetrics());
            this.recyclerView.m(new LibraryItemSpacing(this, spacing));
            (this.appListContainer = (AppListContainerView) findViewById(R.id.app_list_container_view)).setOsAppLibraryLayout(this);
            this.appLibraryContainer = findViewById(R.id.app_library);
            // Builds a one-item menu whose id 201 matches the branch in onResult.
            if (this.moreSpinner != null) {
                ArrayList list = new ArrayList<>();
                String string = getResources().getString(R.string.menu_create_folder);
                list.add(new DropDownMenuItem(201, R.drawable.menu_create_folder, string));
                this.moreSpinner.setSpinnerAdapter(new SpinnerMenuAdapter(launcher, list));
                this.moreSpinner.setOnDropDownListener(this);
            }
            // Creates the adapter now if apps were loaded before inflation.
            updateAdapter();
            // A pending library reload in preferences takes precedence: the queued load is dropped
            // and the launcher reloads the library instead.
            if (ThemePrefs.isLibraryReloadPending(launcher)) {
                this.pendingLoad = false;
                launcher.reloadAppLibrary();
                return true;
            }
            if (this.pendingLoad) {
                this.pendingLoad = false;
                scheduleLoad();
            }
        }
        return true;
    }

    /**
     * The adapter is created once, only when apps is non-empty, and shares apps and folderMap.
     * Later calls call e() on it. With no adapter and no apps nothing happens, so the grid stays
     * empty until a non-empty load.
     */
    public final void updateAdapter() {
        ArrayList apps = this.apps;
        if (this.inflated && this.recyclerView != null) {
            androidx.recyclerview.widget.g adapter = this.libraryAdapter;
            if (adapter == null) {
                if (!apps.isEmpty()) {
                    FolderAdapter2 folderAdapter = this.libraryAdapter = new FolderAdapter2(this.folderMap, apps);
                    this.recyclerView.setAdapter(folderAdapter);
                    return;
                }
            } else {
                adapter.e();
            }
        }
    }

    /**
     * Before inflation this only records the request; inflateLibrary replays it once the views
     * exist.
     */
    public final void requestLoad() {
        if (!this.inflated) {
            this.pendingLoad = true;
            return;
        }
        scheduleLoad();
    }

    /**
     * Swaps which container is visible. Showing refreshes the search list only if a load arrived
     * since the last refresh, then focuses the search field and opens the keyboard. Hiding leaves
     * the keyboard alone, so callers hide it first.
     */
    public final void showSearch(boolean shown) {
        if (!this.inflated) {
            return;
        }
        if (shown && this.pendingRefresh) {
            refreshApps();
            this.pendingRefresh = false;
        }
        if (shown) {
            this.appLibraryContainer.setVisibility(View.GONE);
            this.appListContainer.setVisibility(View.VISIBLE);
            AppListContainerView containerView = this.appListContainer;
            containerView.found = false;
            containerView.searchEditText.requestFocus();
            ((InputMethodManager) containerView.getContext().getSystemService("input_method")).showSoftInput(containerView.searchEditText,
                    2);
            return;
        }
        this.appLibraryContainer.setVisibility(View.VISIBLE);
        this.appListContainer.setVisibility(View.GONE);
    }

    public final void refreshApps() {
        if (!this.inflated) {
            return;
        }
        LauncherModel model = LauncherAppState.getInstance(getContext()).model;
        // Passes a shallow clone, so later changes to the model's list do not alter the list given
        // here.
        this.appListContainer.setApps((ArrayList) model.allAppsList.data.clone());
        AppListContainerView containerView = this.appListContainer;
        containerView.updateAdapterList(containerView.getApps());
    }

    public final void hideKeyboard() {
        // Uses the window token of the launcher's focused view; with no focused view it does
        // nothing.
        View currentFocus = this.launcher.getCurrentFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService("input_method");
        if (currentFocus != null) {
            inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }

    @Override
    public View getContent() {
        return null;
    }

    public static int colorFromHct(float hue, float chroma, float tone) {
        return ColorHctUtils.toInt(hue, chroma, tone);
    }

    public static float normalizeHue(float hue) {
        // Java's % keeps the sign, so adding 360 and taking % again maps any hue into [0, 360).
        // Example: −30 gives 330, and 725 gives 5.
        return ((hue % 360.0f) + 360.0f) % 360.0f;
    }
}
