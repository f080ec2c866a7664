/*
 * Bundles many unrelated callbacks into one class: each instance holds a kind code and an untyped
 * target, and each callback casts target to the object it drives, such as a launcher, a menu view,
 * a color section controller, a wallpaper manager or a drawing context. Constructors set both
 * fields, and callbacks shared by several uses switch on kind. Casts are unchecked, so calling a
 * method whose expected target type differs throws ClassCastException. Many branches post
 * follow-up work as a runnable carrying this handler and a kind code. getCacheDirectory,
 * buildCacheFileName and toFile together copy streams into cache files.
 */
package unnamed;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import com.android.customization.model.color.ColorCustomOption;
import com.android.customization.model.color.ColorOption;
import com.android.customization.model.color.ColorOption2;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.material.appbar.AppBarLayout;
import com.welrovan.theme.store.LiveWallpaperActivity;
import com.welrovan.theme.store.MineTabActivity;
import com.midelor.freestyle.FreeStyleSettingActivity;
import com.model.x.launcher.R;
import com.jallevia.launcher.AppsCustomizePagedView;
import com.jallevia.launcher.BubbleTextView;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.LauncherApplication;
import com.jallevia.launcher.LauncherLoadingTermsView;
import com.jallevia.launcher.dialog.RateComposeDialogActivity;
import com.jallevia.launcher.setting.sub.FootMenuPreference;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class LauncherTaskHandler implements MenuHoverCallback, ConnectionResultListener, WindowInsetsListener, RefreshCallback, ComponentFactory, Filter, ItemsChangedListener, ColorOptionsListener, WallpaperColorsListener, AlarmListener, CompletionListener, SuccessListener, TaskCallback, InputContentCallback, OnRippleCompleteListener {
    /**
     * Set lazily under lock by getInstance, then returned by every later call.
     */
    public static LauncherTaskHandler instance;
    /**
     * Guards the check-and-create in getInstance so two threads cannot each build an instance.
     */
    public static final Object lock;
    /**
     * Kind 1 with no target, since the boolean constructor leaves target null.
     */
    public static final LauncherTaskHandler defaultInstance;
    /**
     * Picks the branch in onApplyWindowInsets, onComplete, onError and onSuccess, and the initial
     * target type in the int constructor.
     */
    public final int kind;
    /**
     * Not final; each method casts it to the type it needs, and useAppsCustomizeView replaces a
     * null target with a new EntryMap.
     */
    public Object target;

    static {
        lock = new Object();
        defaultInstance = new LauncherTaskHandler(1, false);
    }

    public LauncherTaskHandler(int kind) {
        this.kind = kind;
        // Kind 26 starts with an ItemArray of 16 empty slots; every other kind gets an
        // AtomicBoolean set to false.
        switch(kind) {
            case 26:
                this.target = new ItemArray(new ArrayEntry[16]);
                break;
            default:
                this.target = new AtomicBoolean(false);
        }
    }

    public LauncherTaskHandler(Context context) {
        this.kind = 2;
        // Using the application context keeps the manager from referencing a short-lived activity
        // context; toStream writes through this manager.
        this.target = WallpaperManager.getInstance(context.getApplicationContext());
    }

    /**
     * Builds a cache file name by removing every run of non-word characters from the key and
     * adding the extension suffix, with .temp placed before the suffix for a temporary file. For
     * key "a/b-c" and isTemp true the name is the prefix, then abc.temp, then the suffix.
     */
    public static String buildCacheFileName(String cacheKey, CacheFileExtension extension, boolean isTemp) {
        StringBuilder builder = new StringBuilder("lottie_cache_");
        builder.append(cacheKey.replaceAll("\\W+", ""));
        builder.append((isTemp ? ".temp".concat(extension.suffix) : extension.suffix));
        return builder.toString();
    }

    /**
     * Returns a single shared handler, creating it on the first call.
     */
    public static LauncherTaskHandler getInstance(Context context) {
        synchronized(lock) {
            if(LauncherTaskHandler.instance == null) {
                // The WallpaperHandlerCompat variant is chosen when CustomIconLoader reports
                // support; both variants get the application context.
                if(CustomIconLoader.isSupported()) {
                    LauncherTaskHandler.instance = new WallpaperHandlerCompat(context.getApplicationContext());
                }
                else {
                    LauncherTaskHandler.instance = new LauncherTaskHandler(context.getApplicationContext());
                }
            }
            return LauncherTaskHandler.instance;
        }
    }

    private final void handleThrowable(Throwable th) {
    }

    private final void recordThrowable(Throwable th) {
    }

    @Override
    public void onConnectionFailed2(ConnectionResult connectionResult) {
        // A zero in g takes the success path and asks the client for its remote service with its
        // own scopes and a null first argument; otherwise the result goes to the failed listener,
        // if one is registered.
        boolean isSuccess = connectionResult.g == 0;
        ConnectionClient connectionClient = (ConnectionClient)this.target;
        if(isSuccess) {
            connectionClient.getRemoteService(null, connectionClient.getScopes());
            return;
        }
        if(connectionClient.getFailedListener() != null) {
            connectionClient.getFailedListener().onConnectionFailed(connectionResult);
        }
    }

    @Override
    public void refreshState() {
        // Queues a kind 2 PreviewTask carrying this handler on the InterstitialAdHolder target.
        InterstitialAdHolder.schedule(((InterstitialAdHolder)this.target), new PreviewTask(2, this));
    }

    @Override
    public boolean matches(long time) {
        // target holds hour values, and binarySearch is negative when hourOf(time) is absent, so
        // this returns true for hours not in the array. With {9, 17}, hour 9 gives false and hour
        // 10 gives true. The array must be in ascending order for binarySearch to give a defined
        // result.
        return Arrays.binarySearch((int[]) this.target, TimeUtils.hourOf(time)) < 0;
    }

    @Override
    public Object create() {
        // Passes the set's seven slots in order, casting the first four to ComponentProvider, the
        // next two to FactoryProvider and the last to ComponentConfig.
        DependencySet dependencies = (DependencySet)this.target;
        return new AssembledComponent((ComponentProvider)dependencies.first, (ComponentProvider)dependencies.second, (ComponentProvider)dependencies.third, (ComponentProvider)dependencies.fourth, (FactoryProvider)dependencies.fifth, (FactoryProvider)dependencies.sixth, (ComponentConfig)dependencies.seventh);
    }

    /**
     * Insets the drawing area: width shrinks by left + right and height by top + bottom, then the
     * recorder moves the origin by (left, top). For a 100 x 50 area with offsets 10, 5, 10, 5 the
     * new size is 80 x 40 and the origin moves by (10, 5).
     */
    public void setOffset(float left, float top, float right, float bottom) {
        ContextHolder2 drawContext = (ContextHolder2)this.target;
        PathRecorder path = drawContext.getRecorder();
        long size = PrimeHelper.packSize(SizeUtils.getWidth(drawContext.getSize()) - (right + left), SizeUtils.getHeight(drawContext.getSize()) - (bottom + top));
        // The packed size is checked before anything changes, so a negative width or height leaves
        // size and path untouched and raises an illegal-argument error instead.
        if(SizeUtils.getWidth(size) >= 0.0f && SizeUtils.getHeight(size) >= 0.0f) {
            drawContext.setSize(size);
            path.translate(left, top);
            return;
        }
        ApiLevel26Impl.illegalArgument("Width and height must be greater than or equal to zero");
    }

    @Override
    public void setOnItemsChanged(ArrayList items) {
        FreeStyleSettingActivity activity = (FreeStyleSettingActivity)this.target;
        // Posts to the UI thread only when the count differs from the activity's current list, so
        // a list of the same size with different contents is ignored.
        if(activity.mItems.size() != items.size()) {
            activity.runOnUiThread(new CallbackRunnable(14, this, items));
        }
    }

    /**
     * Rebuilds the color section's option lists from loaded values. The default option goes to the
     * custom list when the load_custom_color resource is set or custom colors are supported,
     * otherwise to the preset list. The full path sorts values by option class, refills mOptions
     * through mergeOptions and posts a kind 11 runnable; the reduced path keeps only the default
     * option, empties the icon pack name preference and posts a kind 10 runnable.
     */
    @Override
    public void setValues(List values) {
        ColorOption2 colorSectionController = (ColorOption2)this.target;
        HashMap optionsByTag = colorSectionController.optionsByTag;
        ArrayList options = colorSectionController.mOptions;
        boolean isSupportColor = colorSectionController.mSupportCustomColor;
        DefaultColorOption mC = colorSectionController.mDefaultOption;
        Context mContext = colorSectionController.mContext;
        if(values != null) {
            values.size();
        }
        ThemeUtils.getThemePackage(mContext);
        ThemeUtils.getThemePackage(mContext).equals("com.welrovan.theme.S26_lg");
        // The full path runs when a theme is applied or the theme package is not the one named
        // here; only that package with no theme applied takes the reduced path.
        if(ThemeUtils.isThemeApplied(mContext) || !ThemeUtils.getThemePackage(mContext).equals("com.welrovan.theme.S26_lg")) {
            ArrayList presetOptions = new ArrayList();
            ArrayList bundleOptions = new ArrayList();
            ArrayList customOptions = new ArrayList();
            HashMap groupedOptions = new HashMap();
            ArrayList tags = new ArrayList();
            if(mContext.getResources().getBoolean(R.bool.load_custom_color) || isSupportColor) {
                customOptions.add(mC);
            }
            else {
                presetOptions.add(mC);
            }
            // values must be non-null here because the loop iterates it directly; an option
            // matching none of the three classes is dropped.
            for(Object option: values) {
                if(option instanceof PresetColorOption) {
                    presetOptions.add(((ColorOption)option));
                }
                else if(option instanceof BundleColorOption) {
                    bundleOptions.add(((ColorOption)option));
                }
                else if(option instanceof ColorCustomOption) {
                    customOptions.add(((ColorOption)option));
                    // Grouping keeps first-seen tag order: custom options tagged A, B, A give tags
                    // [A, B] and groups A = [first, third], B = [second].
                    if(isSupportColor) {
                        String tag = ((ColorCustomOption)option).getTag();
                        if(tags.contains(tag)) {
                            ((ArrayList)groupedOptions.get(tag)).add(((ColorOption)option));
                        }
                        else {
                            ArrayList tagOptions = new ArrayList();
                            groupedOptions.put(tag, tagOptions);
                            tagOptions.add(((ColorOption)option));
                            tags.add(tag);
                        }
                    }
                }
            }
            if(isSupportColor) {
                int i = 0;
                while(true) {
                    if(i < tags.size()) {
                        // Tag names and their positions 0 to n-1 are appended to the controller's
                        // lists.
                        colorSectionController.tagNames.add(((String)tags.get(i)));
                        colorSectionController.tagIndexes.add(i);
                        ++i;
                        continue;
                    }
                    optionsByTag.putAll(groupedOptions);
                    // The default option is also put at the front of the first tag's group, so
                    // with tags [A, B] group A starts with it.
                    if(!tags.isEmpty()) {
                        ((ArrayList)optionsByTag.get(((String)tags.get(0)))).add(0, mC);
                    }
                    break;
                }
            }
            colorSectionController.presetOptions = presetOptions;
            colorSectionController.bundleOptions = bundleOptions;
            colorSectionController.customOptions = customOptions;
            customOptions.size();
            options.clear();
            // The old flag is read before it is set, so mergeOptions learns whether this is the
            // first load while later calls see true.
            boolean isInit = colorSectionController.mInitialized;
            colorSectionController.mInitialized = true;
            options.addAll(colorSectionController.mergeOptions(colorSectionController.presetOptions, colorSectionController.bundleOptions, colorSectionController.customOptions, isInit));
            // The kind 11 runnable runs on the UI handler only after mOptions has been replaced.
            colorSectionController.mUiHandler.post(new DispatchRunnable2(11, this));
            return;
        }
        ArrayList presetOptions = new ArrayList();
        ArrayList bundleOptions = new ArrayList();
        ArrayList customOptions = new ArrayList();
        if(mContext.getResources().getBoolean(R.bool.load_custom_color) || isSupportColor) {
            customOptions.add(mC);
        }
        else {
            presetOptions.add(mC);
        }
        colorSectionController.presetOptions = presetOptions;
        colorSectionController.bundleOptions = bundleOptions;
        colorSectionController.customOptions = customOptions;
        AppLogger.INSTANCE.tag("ColorSectionController");
        AnimatorPair.log(colorSectionController.customOptions.size());
        options.clear();
        options.add(mC);
        colorSectionController.mInitialized = true;
        // Clears the stored icon pack name and disables the action handler; an exception from that
        // call is swallowed so the live data update and the posted runnable still happen.
        PreferenceHelper.get(mContext).putString("icon_pack_prefs", "icon_pack_name", "");
        try {
            LauncherActionHandler.getInstance(mContext).setEnabled(false);
        }
        catch(Exception e) {
            e.toString();
        }
        PreferenceLiveData mPackNameLiveData = colorSectionController.mPackNameLiveData;
        // The live data is optional; when present it is set to TRUE.
        if(mPackNameLiveData != null) {
            mPackNameLiveData.getLiveData().setValue(Boolean.TRUE);
        }
        colorSectionController.mUiHandler.post(new TaskRunnable7(10, this));
    }

    /**
     * Returns true only when the ActionMenuView has a click listener and the item is handled,
     * first by toolbar.G, otherwise by the window callback reached through toolbar.I with feature
     * id 0; a null toolbar.I counts as not handled.
     */
    @Override
    public boolean onItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        ActionMenuItemClickListener clickListener = ((ActionMenuView)this.target).A;
        if(clickListener != null) {
            Toolbar toolbar = (Toolbar)((ToolbarMenuClickHandler)clickListener).toolbar;
            boolean handled;
            if(toolbar.G.a(menuItem)) {
                handled = true;
            }
            else {
                ToolbarItemClickListener itemClickListener = toolbar.I;
                handled = itemClickListener != null ? ((ToolbarActionBarCallback)itemClickListener).owner.windowCallback.onMenuItemSelected(0, menuItem) : false;
            }
            if(handled) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the network cache subdirectory of the context's cache directory, creating it when
     * missing. A plain file with that name is deleted first so mkdirs can make a directory; the
     * path is returned even if deleting or creating fails.
     */
    public File getCacheDirectory() {
        CacheDirProvider cacheDirProvider = (CacheDirProvider)this.target;
        File file = new File(cacheDirProvider.context.getCacheDir(), "lottie_network_cache");
        if(file.isFile()) {
            file.delete();
        }
        if(!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * Recolors launcher preferences for a light or dark wallpaper from the stored palette; nothing
     * happens when no palette is stored. Each branch replaces only values equal to the other
     * mode's default, so any other stored color is left as it is.
     */
    @Override
    public void updateWallpaperTheme(String packagestring) {
        int x;
        Launcher launcher = (Launcher)this.target;
        PaletteResult mWpResult = WallpaperPaletteStore.palette;
        Objects.toString(mWpResult);
        if(mWpResult != null) {
            List colors = mWpResult.colors;
            String s;
            // s is "true" when matchesColor rejects -1 for the palette colors and "false" when it
            // accepts it.
            if(!WallpaperPaletteStore.matchesColor(-1, Collections.unmodifiableList(colors))) {
                s = "true";
            }
            else {
                WallpaperPaletteStore.matchesColor(0xFF000000, Collections.unmodifiableList(colors));
                s = "false";
            }
            AppLogger.INSTANCE.tag("Launcher");
            LauncherApplication application = LauncherApplication.instance;
            int[] colorValues = ThemePrefs.COLOR_VALUES;
            PreferenceManager.getDefaultSharedPreferences(application).getString("pref_wallpaper_is_light", null);
            AnimatorPair.log();
            PreferenceManager.getDefaultSharedPreferences(LauncherApplication.instance).getString("pref_wallpaper_is_light", null);
            // Light branch: the weather icon flag turns on, the widget color and a label equal to
            // the dark resource color switch to the light resource color, a search bar of -1 or
            // 0x66FFFFFF becomes 0xFF000000, and dark status icons are enabled.
            if(s.equals("true")) {
                ThemePrefs.setWeatherIconColor(LauncherApplication.instance, Boolean.TRUE);
                x = launcher.getResources().getColor(R.color.wallpaper_change_light);
                ThemePrefs.setWeatherWidgetColorValue(LauncherApplication.instance, x);
                if(ThemePrefs.getDesktopIconLabelColor(LauncherApplication.instance) == launcher.getResources().getColor(R.color.wallpaper_change_dark)) {
                    ThemePrefs.setDesktopIconLabelColor(LauncherApplication.instance, x);
                }
                if(ThemePrefs.getSearchBarColorValue(LauncherApplication.instance) == -1 || ThemePrefs.getSearchBarColorValue(LauncherApplication.instance) == 0x66FFFFFF) {
                    boolean isDebug = LauncherUtilities.IS_DEBUG;
                    ThemePrefs.setSearchBarColor(LauncherApplication.instance, 0xFF000000);
                }
                PreferenceHelper.get(LauncherApplication.instance).putString(PreferenceHelper.getPrefsName(LauncherApplication.instance), "pref_wallpaper_is_light", s);
                // With auto color on, a dock background or folder label of -1 becomes 0xFF000000,
                // and the folder auto color is stored as #000000.
                if(LauncherUtilities.AUTO_COLOR_ENABLED) {
                    if(ThemePrefs.getDockBackgroundColor(LauncherApplication.instance) == -1) {
                        ThemePrefs.setDockBackgroundColor(LauncherApplication.instance, 0xFF000000);
                    }
                    PreferenceHelper.get(LauncherApplication.instance).putString(PreferenceHelper.getPrefsName(LauncherApplication.instance), "pref_folder_auto_color", "#000000");
                    if(ThemePrefs.getFolderIconLabelColor(LauncherApplication.instance) == -1) {
                        ThemePrefs.setFolderIconLabelColor(LauncherApplication.instance, 0xFF000000);
                    }
                }
                PreferenceHelper.get(LauncherApplication.instance).putBoolean(PreferenceHelper.getPrefsName(LauncherApplication.instance), "pref_desktop_status_dark_icon", true);
                BubbleTextView.updateDimmedTextColor(LauncherApplication.instance, false);
            }
            else {
                // Dark branch mirrors the light one: a search bar of 0xFF000000 or 0x24000000
                // becomes 0x66FFFFFF, and with auto color on the dock and folder label move from
                // 0xFF000000 to -1 while the folder preview becomes #ffffff.
                ThemePrefs.setWeatherIconColor(LauncherApplication.instance, Boolean.FALSE);
                x = launcher.getResources().getColor(R.color.wallpaper_change_dark);
                ThemePrefs.setWeatherWidgetColorValue(LauncherApplication.instance, x);
                if(ThemePrefs.getDesktopIconLabelColor(LauncherApplication.instance) == launcher.getResources().getColor(R.color.wallpaper_change_light)) {
                    ThemePrefs.setDesktopIconLabelColor(LauncherApplication.instance, x);
                }
                if(ThemePrefs.getSearchBarColorValue(LauncherApplication.instance) == 0xFF000000 || ThemePrefs.getSearchBarColorValue(LauncherApplication.instance) == 0x24000000) {
                    ThemePrefs.setSearchBarColor(LauncherApplication.instance, 0x66FFFFFF);
                }
                PreferenceHelper.get(LauncherApplication.instance).putString(PreferenceHelper.getPrefsName(LauncherApplication.instance), "pref_wallpaper_is_light", s);
                if(LauncherUtilities.AUTO_COLOR_ENABLED) {
                    if(ThemePrefs.getDockBackgroundColor(LauncherApplication.instance) == 0xFF000000) {
                        ThemePrefs.setDockBackgroundColor(LauncherApplication.instance, -1);
                    }
                    ThemePrefs.setFolderPreviewBackgroundColor(LauncherApplication.instance, Color.parseColor("#ffffff"));
                    PreferenceHelper.get(LauncherApplication.instance).putString(PreferenceHelper.getPrefsName(LauncherApplication.instance), "pref_folder_auto_color", "#FFFFFF");
                    if(ThemePrefs.getFolderIconLabelColor(LauncherApplication.instance) == 0xFF000000) {
                        ThemePrefs.setFolderIconLabelColor(LauncherApplication.instance, -1);
                    }
                }
                PreferenceHelper.get(LauncherApplication.instance).putBoolean(PreferenceHelper.getPrefsName(LauncherApplication.instance), "pref_desktop_status_dark_icon", false);
                BubbleTextView.updateDimmedTextColor(LauncherApplication.instance, true);
            }
            // The refresh runnable is posted only once the launcher has a root view; the
            // preferences are written either way.
            if(launcher.mRootView != null) {
                launcher.runOnUiThread(new PreviewTask(15, this));
            }
        }
    }

    /**
     * Adds all values to a set-backed builder stored under key in an EntryMap kept in target and
     * created on first use. A null key throws with every value listed, so key null with values 1
     * and 2 gives "null key in entry: null=[1, 2]". No values means no change, and the map is not
     * created.
     */
    public void useAppsCustomizeView(Object key, Object... values) {
        Iterable iterable = Arrays.asList(values);
        if(key == null) {
            StringBuilder messageBuilder = new StringBuilder("null key in entry: null=");
            Iterator valueIterator = iterable.iterator();
            StringBuilder listBuilder = new StringBuilder("[");
            boolean first = true;
            while(valueIterator.hasNext()) {
                Object value = valueIterator.next();
                if(!first) {
                    listBuilder.append(", ");
                }
                listBuilder.append(value);
                first = false;
            }
            listBuilder.append(']');
            messageBuilder.append(listBuilder.toString());
            throw new NullPointerException(messageBuilder.toString());
        }
        Iterator iterator = iterable.iterator();
        if(iterator.hasNext()) {
            EntryMap entries = (EntryMap)this.target;
            if(entries == null) {
                entries = EntryMap.create();
                this.target = entries;
            }
            ValueBuilder builder = (ValueBuilder)entries.get(key);
            if(builder == null) {
                // Arrays.asList returns a List, never a Set, so expectedSize is 4 here, and the
                // table is sized from it by SetSizing.tableSizeFor.
                int expectedSize = iterable instanceof Set ? Math.max(4, ((Set)iterable).size()) : 4;
                int maxSize = SetSizing.MAX_SIZE;
                BackgroundUtils.checkNonnegative(expectedSize, "expectedSize");
                SetValueBuilder setBuilder = new SetValueBuilder(expectedSize);
                builder = setBuilder;
                setBuilder.contents = new Object[SetSizing.tableSizeFor(expectedSize)];
                EntryMap currentEntries = (EntryMap)this.target;
                if(currentEntries == null) {
                    currentEntries = EntryMap.create();
                    this.target = currentEntries;
                }
                currentEntries.put(key, builder);
            }
            do {
                Object value = iterator.next();
                // Values are checked and added one at a time, so earlier values are already in the
                // builder when a later one fails the check.
                BackgroundUtils.checkEntryNotNull(key, value);
                builder.add(value);
            }
            while(iterator.hasNext());
        }
    }

    /**
     * Wraps the scale between a move to the packed pivot point and the opposite move, the usual
     * pattern for scaling about a point other than the origin; the three calls must stay in this
     * order.
     */
    public void scale(float scaleX, float scaleY, long pivot) {
        PathRecorder path = ((ContextHolder2)this.target).getRecorder();
        path.translate(OffsetValue.getX(pivot), OffsetValue.getY(pivot));
        path.scale(scaleX, scaleY);
        path.translate(-OffsetValue.getX(pivot), -OffsetValue.getY(pivot));
    }

    @Override
    public void onAlarm() {
        AppsCustomizePagedView pagedView = (AppsCustomizePagedView)this.target;
        int[] cell = pagedView.mTempCell;
        int previousX = cell[0];
        int previousY = cell[1];
        // updateCellPosition rewrites mTempCell in place from mCurrentCell.
        pagedView.updateCellPosition(cell, pagedView.mCurrentCell);
        int newX = cell[0];
        int newY = cell[1];
    }

    @Override
    public WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets) {
        // Kind 5 feeds an AppBarLayout; every other kind pads target's bottom by the bottom of
        // impl.getInsets(2). Both return the insets unconsumed.
        switch(this.kind) {
            case 5: {
                AppBarLayout appBarLayout = (AppBarLayout)this.target;
                WeakHashMap viewMap = ViewCompat.sViewMap;
                // Insets are kept only when the layout fits system windows, otherwise null. The
                // draw flag and relayout change only when the stored value changes, and drawing is
                // enabled only when v is set and the top inset is positive.
                WindowInsetsWrapper newInsets = appBarLayout.getFitsSystemWindows() ? insets : null;
                if(!Objects.equals(appBarLayout.g, newInsets)) {
                    appBarLayout.g = newInsets;
                    boolean willDraw = appBarLayout.v != null && appBarLayout.getTopInset() > 0;
                    appBarLayout.setWillNotDraw(!willDraw);
                    appBarLayout.requestLayout();
                }
                return insets;
            }
            default: {
                Insets systemInsets = insets.impl.getInsets(2);
                View targetView = (View)this.target;
                // Replaces all padding: left, top and right become 0 and bottom takes the inset.
                targetView.setPadding(0, 0, 0, systemInsets.bottom);
                return insets;
            }
        }
    }

    @Override
    public void onComplete() {
        switch(this.kind) {
            case 17: {
                Context context = ((FootMenuPreference)this.target).getContext();
                int menuCount = FootMenuPreference.DEFAULT_FLAGS;
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the preference's
                // context is not an activity.
                Intent intent = new Intent(context, RateComposeDialogActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                return;
            }
            case 25: {
                LauncherLoadingTermsView termsView = (LauncherLoadingTermsView)this.target;
                // With auto color on, a paused launcher stores LauncherTask2 as its pending task,
                // otherwise LauncherTask3 is posted after one second; the terms view then posts a
                // kind 21 runnable after 500 ms.
                if(LauncherUtilities.AUTO_COLOR_ENABLED) {
                    Launcher launcher = (Launcher)termsView.launcherActivity;
                    if(launcher.mPaused) {
                        launcher.mPendingTask = new LauncherTask2(launcher, 2);
                    }
                    else {
                        launcher.mHandler.postDelayed(new LauncherTask3(launcher, 3), 1000L);
                    }
                    termsView.postDelayed(new DispatchRunnable2(21, this), 500L);
                }
                // new Handler() binds to the calling thread's looper, so this must run on a thread
                // that has one, such as the main thread.
                new Handler().postDelayed(new TaskRunner(21, this), 0L);
                Context context = termsView.getContext();
                int[] colorValues = ThemePrefs.COLOR_VALUES;
                // Clears the first-run welcome flag before starting the guide, then runs a kind 27
                // task on TaskExecutor.
                PreferenceHelper.get(context).putBoolean("AppStartFirstActions", "IsFirstRunWelcome", false);
                ((Launcher) termsView.launcherActivity).startFirstRunGuide();
                TaskExecutor.execute(new RunnableTask(27, this));
                return;
            }
            case 29:
            case 30:
            case 31: {
                PlayWallpaperFragment fragment = (PlayWallpaperFragment)this.target;
                // Kind 29 is the feed tab (id 2, the only page), 30 the latest tab and 31 the
                // categories tab.
                int tab = this.kind == 29 ? 2 : this.kind - 30;
                // Worked mapping: 29 gives tab 2 and page 0, 30 gives tab 0 and page 0, 31 gives
                // tab 1 and page 1; onTabSelected receives the tab id, not the page.
                fragment.binding.viewPager.setCurrentItem(tab == 2 ? 0 : tab);
                fragment.onTabSelected(tab);
                return;
            }
            case 27: {
                LiveWallpaperActivity liveWallpaperActivity = (LiveWallpaperActivity)this.target;
                // Pager and tab strip are both reset to the first position so they stay in step.
                liveWallpaperActivity.binding.viewPager.setCurrentItem(0);
                liveWallpaperActivity.binding.tabLayout.setCurrentTab(0);
                return;
            }
            default: {
                MineTabActivity mineTabActivity = (MineTabActivity)this.target;
                // indexOf returns -1 when themeTabView is not in pages, and that -1 is passed to
                // selectTab.
                mineTabActivity.selectTab(mineTabActivity.pages.indexOf(mineTabActivity.themeTabView));
            }
        }
    }

    @Override
    public void onError(Throwable error) {
        switch(this.kind) {
            case 11: {
                // Only kind 11 logs, and only a non-null error; every other kind returns without
                // doing anything.
                if(error != null) {
                    Log.e("ColorSectionController", "Error loading theme bundles", error);
                }
                return;
            }
            default: {
                return;
            }
        }
    }

    @Override
    public void onSuccess() {
        switch(this.kind) {
            // Kind 12 reloads the WallpaperFragment held as the helper's secondary object.
            case 12: {
                ((WallpaperFragment)((LauncherMultiHelper)this.target).secondary).reload();
                return;
            }
            case 20: {
                StatusBadgeController badgeController = (StatusBadgeController)this.target;
                // Prime status is read only when a callback is set, and the result is posted to
                // the view's thread with code 0; the default branch below posts code 3 instead.
                if(badgeController.callback != null) {
                    boolean isPrime = PrimeHelper.getInstance().getStatus(badgeController.view.getContext()).isPrime();
                    badgeController.view.post(new ResultDispatcher(this, isPrime, 0));
                }
                return;
            }
            default: {
                PrimeStatusController statusController = (PrimeStatusController)this.target;
                if(statusController.callback != null) {
                    boolean isPrime = PrimeHelper.getInstance().getStatus(statusController.view.getContext()).isPrime();
                    statusController.view.post(new ResultDispatcher(this, isPrime, 3));
                }
            }
        }
    }

    /**
     * Hands the stream to WallpaperManager.setStream, so the target must be the manager set by the
     * Context constructor; an IOException from the manager propagates.
     */
    public void toStream(ByteArrayInputStream stream, int cropHint) throws IOException {
        ((WallpaperManager)this.target).setStream(stream);
    }

    public void translate(float dx, float dy) {
        ((ContextHolder2)this.target).getRecorder().translate(dx, dy);
    }

    @Override
    public void onMenuClosed(MenuBuilder menu) {
        // Forwards the close to the ActionMenuView's v callback when one is set.
        MenuHoverCallback callback = (MenuHoverCallback) ((ActionMenuView)this.target).v;
        if(callback != null) {
            callback.onMenuClosed(menu);
        }
    }

    /**
     * Copies the stream through a 1 KiB buffer into a .temp-named file in the cache directory and
     * returns that file; an existing file with the same name is overwritten.
     */
    public File toFile(String cacheKey, InputStream is, CacheFileExtension extension) throws IOException {
        File file = new File(this.getCacheDirectory(), LauncherTaskHandler.buildCacheFileName(cacheKey, extension, true));
        try {
            OutputStream output = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[0x400];
                while(true) {
                    int read = is.read(buffer);
                    if(read == -1) {
                        break;
                    }
                    output.write(buffer, 0, read);
                }
                output.flush();
            }
            finally {
                output.close();
            }
        }
        finally {
            // The outer finally closes the caller's stream whether or not the copy succeeds, after
            // the inner finally has closed the output.
            is.close();
        }
        return file;
    }

    /**
     * target stays null and the boolean is not stored.
     */
    public LauncherTaskHandler(int n, boolean z) {
        this.kind = n;
    }

    public LauncherTaskHandler(ConnectionClient connectionClient) {
        this.kind = 7;
        // Null is rejected here rather than later, when onConnectionFailed2 would cast and use the
        // client.
        Objects.requireNonNull(connectionClient);
        this.target = connectionClient;
    }

    /**
     * Kind 8: the hour values that matches looks up.
     */
    public LauncherTaskHandler(RRuleParser config) {
        this.kind = 8;
        // The BYHOUR values become the int array that matches searches.
        this.target = BitmapLoader.toIntArray(config.getValues(Period.BYHOUR));
    }

    /**
     * General form: kind picks the switch branch, and target must be the type that branch casts
     * to.
     */
    public LauncherTaskHandler(int n, Object target) {
        this.kind = n;
        this.target = target;
    }
}
