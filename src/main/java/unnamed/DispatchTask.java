/*
 * One Runnable class carries many small callbacks: the constructor stores an integer kind and two
 * untyped objects, and run switches on kind, casting target and payload to the types that branch
 * expects. Kinds 0 through 21 have their own branches; any other value, negatives included, falls
 * through to the default branch. Several branches pass results on to another thread by posting a
 * TripleDispatchTask to the main looper, a TripleDispatchTask through View.post, or a
 * UiDispatchTask through runOnUiThread. If kind does not match the runtime types of target and
 * payload, the casts throw ClassCastException.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.media3.ui.PlayerView;

import com.midelor.wallpaperwall.WallpaperWallGuideActivity;
import com.model.x.launcher.R;
import com.weather.widget.WeatherData;
import com.weather.widget.WeatherLocation;
import com.weather.widget.WeatherParser;
import com.weather.widget.WidgetWeatherActivity;
import com.jallevia.launcher.BubbleTextView;
import com.jallevia.launcher.CellLayout;
import com.jallevia.launcher.Folder;
import com.jallevia.launcher.FolderIcon;
import com.jallevia.launcher.InsettableFrameLayout;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.LauncherSetting;
import com.jallevia.launcher.widget.WidgetsContainerView;
import com.jallevia.slidingmenu.lib.SidebarLayoutCustom;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run; it is fixed at construction, so one instance always performs the
     * same action.
     */
    public final int kind;
    /**
     * The object the branch acts on; it is cast inside the branch, so its type must match the
     * kind.
     */
    public final Object target;
    /**
     * The argument for the branch, such as a loaded ad, a bitmap, an exception or a list of uris;
     * it may be any type the branch casts to.
     */
    public final Object payload;

    public DispatchTask(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Primary ad loaded: the ad is stored, loadState becomes "suc", and the holder's
                // primary callback is attached before onAdLoaded runs, so the callback is already
                // in place when the holder is notified.
                AdLoadListener holder = (AdLoadListener) this.target;
                ads_mobile_sdk.ns2 ad = (ads_mobile_sdk.ns2) this.payload;
                InterstitialAdHolder adHolder = holder.adHolder;
                adHolder.primaryAd = ad;
                adHolder.loadState = "suc";
                ad.setAdEventCallback(adHolder.primaryAdCallback);
                adHolder.onAdLoaded();
                return;
            }
            case 1: {
                // Primary ad load failed: here the ad holder is reached through owner.target, not
                // through an AdLoadListener. The primary ad is cleared, loadState becomes "fail",
                // and the "daily_req_ad_no_filled" event is sent through AdManager.trackEvent
                // using the shared appContext.
                CategoryOwner owner = (CategoryOwner) this.target;
                InterstitialAdHolder adHolder = (InterstitialAdHolder) owner.target;
                adHolder.primaryAd = null;
                adHolder.loadState = "fail";
                Objects.toString(adHolder);
                AdManager.trackEvent(AdManager.appContext, "daily_req_ad_no_filled");
                return;
            }
            case 2: {
                // Secondary ad loaded: it gets its own callback, and unlike the primary path,
                // loadState is left unchanged.
                AdLoadListener holder = (AdLoadListener) this.target;
                ads_mobile_sdk.ft2 ad = (ads_mobile_sdk.ft2) this.payload;
                InterstitialAdHolder adHolder = holder.adHolder;
                adHolder.secondaryAd = ad;
                ad.setAdEventCallback(adHolder.secondaryAdCallback);
                adHolder.onAdLoaded();
                return;
            }
            case 3: {
                // Passes the captured content array straight to
                // ContentCaptureDispatcher.dispatchResponses together with the helper.
                ContentCaptureHelper helper = (ContentCaptureHelper) this.target;
                LongSparseArray content = (LongSparseArray) this.payload;
                ContentCaptureDispatcher.dispatchResponses(helper, content);
                return;
            }
            case 4: {
                // The log line is written only when z.L(2) returns true; signal is then passed to
                // the operation's c method whether or not anything was logged.
                androidx.fragment.app.h0 operation = (androidx.fragment.app.h0) this.target;
                androidx.fragment.app.h signal = (androidx.fragment.app.h) this.payload;
                if (androidx.fragment.app.z.L(2)) {
                    Log.v("FragmentManager", "Transition for operation " + operation + " has completed");
                }
                operation.c(signal);
                return;
            }
            case 5: {
                // Applies the effect record to its target and does nothing else.
                EffectTarget effectTarget = (EffectTarget) this.target;
                EffectRecord record = (EffectRecord) this.payload;
                effectTarget.applyRecord(record);
                return;
            }
            case 6: {
                // Reads icon back names through the theme provider and hands them to the main
                // thread. When the provider has no authority, the query is skipped and null is
                // delivered.
                IconBackLoadTask task = (IconBackLoadTask) this.target;
                IconBackCallback queryResult = (IconBackCallback) this.payload;
                IconBackStore store = task.store;
                ThemeProviderClient config = store.providerClient;
                List appNames = null;
                if (config.authority != null) {
                    try {
                        // Any exception from the query or the cursor is swallowed, so a failed
                        // lookup leaves store.iconBackNames as it was.
                        Cursor cursor = store.context.getContentResolver().query(config.buildUri("icon_back_name"), null, null, null, null);
                        if (cursor != null) {
                            // Only the first column of the first row is parsed; an empty cursor
                            // leaves the stored names untouched.
                            if (cursor.getCount() > 0) {
                                cursor.moveToFirst();
                                store.iconBackNames = IconBackStore.parseNames(cursor.getString(0));
                            }
                            cursor.close();
                        }
                    } catch (Exception exception) {
                    }
                    // Read after the try block, so this is the freshly parsed list on success and
                    // the previously stored list otherwise.
                    appNames = store.iconBackNames;
                }
                // Posting to the main looper means TripleDispatchTask kind 4 runs on the main
                // thread, whatever thread this task ran on.
                new Handler(Looper.getMainLooper()).post(new TripleDispatchTask(task, queryResult, appNames, 4));
                return;
            }
            case 7: {
                // Forwards the exception to the listener's onError.
                SuccessListener listener = (SuccessListener) this.target;
                Exception exception = (Exception) this.payload;
                listener.onError(exception);
                return;
            }
            case 8: {
                // Runs the request and turns any Throwable it raises into a request failure.
                OpenConnectionTask task = (OpenConnectionTask) this.target;
                ThrowingTask request = (ThrowingTask) this.payload;
                try {
                    request.runTask();
                    return;
                } catch (Throwable throwable) {
                    // The error state is entered first through runGuarded, which is labelled
                    // "enterUserErrorState"; only after that is the request failed with a
                    // CallbackFailure wrapping the original throwable.
                    task.runGuarded(new RequestStateTask(task, 1), "enterUserErrorState");
                    task.failWithException(new CallbackFailure("Exception received from UrlRequest.Callback", throwable));
                    return;
                }
            }
            case 9: {
                // Recreates the launcher when the screen width key stored in metrics no longer
                // matches the key resolved from the current smallestScreenWidthDp.
                Launcher launcher = (Launcher) this.target;
                DisplaySettings metrics = (DisplaySettings) this.payload;
                BitmapDrawable drawable = Launcher.sCachedDrawable;
                // The recreating flag is set before recreate is called, so a second task of this
                // kind arriving before the new activity exists does not recreate again; finishing
                // or destroyed activities are skipped.
                if (metrics.screenWidthKey != AppCategorizer.resolveScreenWidthKey(launcher, launcher.getResources().getConfiguration().smallestScreenWidthDp) && !launcher.recreating && !launcher.isFinishing() && !launcher.isDestroyed()) {
                    launcher.recreating = true;
                    launcher.recreate();
                    return;
                }
                return;
            }
            case 10: {
                // Runs after an app launch: recent apps are refreshed first, then the launcher is
                // told which component was launched.
                Launcher launcher = (Launcher) this.target;
                ComponentName component = (ComponentName) this.payload;
                BitmapDrawable drawable = Launcher.sCachedDrawable;
                Context context = launcher.getApplicationContext();
                int[] maxFolderGridDefaults = ThemePrefs.MAX_FOLDER_GRID_DEFAULTS;
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
                // Recent history is on by default, because getBoolean falls back to true when the
                // preference was never written; a null apps view also skips the refresh.
                if (prefs.getBoolean("pref_drawer_enable_app_recent_history", true) && launcher.appsCustomizeContent != null) {
                    launcher.appsCustomizeContent.refreshRecentApps();
                }
                try {
                    // Any exception from onAppLaunched is ignored, so a failure there does not
                    // reach the caller of run.
                    launcher.onAppLaunched(component);
                    return;
                } catch (Exception exception) {
                    return;
                }
            }
            case 11: {
                // Replaces the list's click listener with an ItemClickWrapper that keeps the
                // previous listener; if none was set, the wrapper receives null.
                LauncherSetting setting = (LauncherSetting) this.target;
                ListView list = (ListView) this.payload;
                boolean flag = LauncherSetting.sUnusedFlag;
                AdapterView.OnItemClickListener original = list.getOnItemClickListener();
                list.setOnItemClickListener(new ItemClickWrapper(setting, original));
                return;
            }
            case 12: {
                // Moves focus to the widgets container only while the launcher is in the WIDGETS
                // state and the container is shown; in every other case this does nothing.
                ResourceHolder2 holder = (ResourceHolder2) this.target;
                WidgetsContainerView container = (WidgetsContainerView) this.payload;
                Launcher launcher = (Launcher) holder.first;
                if (launcher.state == LauncherState.WIDGETS && container.isShown()) {
                    container.requestFocus();
                    return;
                }
                return;
            }
            case 13: {
                // Clearing the color filter before setting the bitmap stops a tint set earlier on
                // the search button from being drawn over the new image.
                SwitchWidget widget = (SwitchWidget) this.target;
                Bitmap bitmap = (Bitmap) this.payload;
                ImageView view = widget.searchButton;
                view.setColorFilter(null);
                view.setImageBitmap(bitmap);
                return;
            }
            case 14: {
                // Passes the chunk on to the sink, with UnitValue.INSTANCE as the second argument.
                ChunkSink handler = (ChunkSink) this.target;
                DataChunk chunk = (DataChunk) this.payload;
                handler.deliver(chunk, UnitValue.INSTANCE);
                return;
            }
            case 15: {
                // Passes the bitmap and the view to PlayerView.a.
                PlayerView view = (PlayerView) this.target;
                Bitmap bitmap = (Bitmap) this.payload;
                PlayerView.a(view, bitmap);
                return;
            }
            case 16: {
                // Renders a workspace preview offscreen: when the request is not cancelled, it
                // builds a PreviewContext, inflates the cached app icons and folders into its cell
                // layouts, lays out and scales the root frame, caches it, and broadcasts an
                // update. The pending task gate is served in every case.
                PreviewRenderer owner = (PreviewRenderer) this.target;
                PreviewHostContext result = (PreviewHostContext) this.payload;
                PreviewRequest request = owner.request;
                ItemCacheHolder cache = owner.itemCache;
                int height = request.height;
                if (!request.cancelled) {
                    PreviewContext builder = new PreviewContext(result, request.gridConfig);
                    long start = System.currentTimeMillis();
                    LayoutInflater inflater = builder.inflater;
                    DisplaySettings metrics = builder.metrics;
                    InsettableFrameLayout frame = builder.rootFrame;
                    ArrayList currentItemInfos = new ArrayList();
                    ArrayList currentAppWidgetItemInfos = new ArrayList();
                    ArrayList newItemInfos = new ArrayList();
                    ArrayList newAppWidgetItemInfos = new ArrayList();
                    HashMap cellLayouts = builder.cellLayouts;
                    Iterable screenIds = cellLayouts.keySet();
                    // Both branches add every screen id key of the cell layout map to sortedIds;
                    // the isRoundedIcons flag only picks forEach or an explicit iterator.
                    SortedIdList sortedIds = new SortedIdList();
                    if (LauncherUtilities.isRoundedIcons) {
                        screenIds.forEach(new DispatchingConsumer(2, sortedIds));
                    } else {
                        Iterator iterator = screenIds.iterator();
                        while (iterator.hasNext()) {
                            sortedIds.add((Integer) iterator.next());
                        }
                    }
                    // The cached item and widget infos are each split into two lists by screen;
                    // only currentItemInfos is turned into views below.
                    NotificationAccessChecker.splitByScreen(sortedIds, (ArrayList) cache.itemInfos, currentItemInfos, currentAppWidgetItemInfos);
                    NotificationAccessChecker.splitByScreen(sortedIds, (ArrayList) cache.widgetInfos, newItemInfos, newAppWidgetItemInfos);
                    Iterator iterator = currentItemInfos.iterator();
                    while (iterator.hasNext()) {
                        ItemInfo info = (ItemInfo) iterator.next();
                        int type = info.itemType;
                        // Item types 0 and 1 become app icons and type 2 becomes a folder; every
                        // other type is skipped.
                        if (type != 0 && type != 1) {
                            if (type == 2) {
                                boolean folderFlag = FolderIcon.sInitialized;
                                FolderIcon folderView = (FolderIcon) inflater.inflate(R.layout.folder_icon, null, false);
                                folderView.setClipToPadding(false);
                                folderView.previewContext = builder;
                                BubbleTextView nameView = (BubbleTextView) folderView.findViewById(R.id.folder_icon_name);
                                folderView.folderName = nameView;
                                folderView.folderName.setText(((FolderInfo) info).title);
                                ImageView previewView = (ImageView) folderView.findViewById(R.id.preview_background);
                                folderView.previewBackground = previewView;
                                DisplaySettings metrics2 = (DisplaySettings) LauncherAppState.getInstance(builder).profileHolder.current;
                                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) folderView.previewBackground.getLayoutParams();
                                // The preview background is a square of folderIconSizePx scaled by
                                // 1.0 and truncated, so 144.0 gives a 144 by 144 background.
                                int size = (int) (1.0f * metrics2.folderIconSizePx);
                                params.height = size;
                                params.width = size;
                                ((FolderInfo) info).needsRefresh = FolderInfo.isMostUsed(builder, ((FolderInfo) info).id);
                                folderView.setTag(info);
                                folderView.folderInfo = (FolderInfo) info;
                                // Any exception while formatting the folder name leaves the
                                // content description unset and does not stop the folder from
                                // being built.
                                try {
                                    String fmt = builder.getString(R.string.folder_name_format);
                                    folderView.setContentDescription(String.format(fmt, ((FolderInfo) info).title));
                                } catch (Exception exception) {
                                }
                                Folder folder = Folder.inflateFolder(inflater);
                                int bgColor = ThemePrefs.getFolderBackgroundColor(builder);
                                // -1 means no custom folder color, so the folder keeps its
                                // inflated background.
                                if (bgColor != -1) {
                                    folder.setFolderBackgroud(bgColor);
                                }
                                folder.setDragController(null);
                                folder.setFolderIcon(folderView);
                                folderView.folder = folder;
                                folder.bind((FolderInfo) info, null);
                                folderView.setPreviewBackground((FolderInfo) info);
                                folderView.previewLayout = new FolderPreviewLayout(builder, folderView);
                                ((FolderInfo) info).addListener(folderView);
                                folderView.folderName.setPlaceholderIcon(1.0f, -100);
                                folderView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                                if (((FolderInfo) info).highlighted) {
                                    folderView.applyHighlight();
                                }
                                builder.addToPreview((FolderInfo) info, folderView);
                            }
                        } else {
                            // The cell layout for the item's screen only supplies layout params;
                            // with attachToRoot false, inflate does not add the view to it.
                            View child = inflater.inflate(R.layout.application, (CellLayout) cellLayouts.get(Integer.valueOf((int) ((AppInfo) info).screenId)), false);
                            BubbleTextView app = (BubbleTextView) child;
                            app.applyFromAppItemScaled((AppInfo) info, LauncherAppState.INSTANCE.get(builder.appContext).iconCache, -100);
                            long id = ((AppInfo) info).container;
                            // Only desktop and hotseat items are placed in the preview
                            if (id != -100L && id != -101L) {
                                continue;
                            }
                            builder.addToPreview((AppInfo) info, app);
                        }
                    }
                    Iterator it2 = newItemInfos.iterator();
                    while (it2.hasNext()) {
                        ItemInfo info = (ItemInfo) it2.next();
                        int type = info.itemType;
                        // Only widget items of types 4 and 5 get past this check; the cast that
                        // follows is the only thing done with them.
                        if (type != 4 && type != 5) {
                            continue;
                        }
                        try {
                            AppWidgetItem item = (AppWidgetItem) info;
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }
                    // The frame is laid out at the available width and height, then
                    // prepareHierarchy runs, and then two more layout passes follow, so the final
                    // measured size reflects the prepared hierarchy.
                    PreviewContext.measureAndLayout(frame, metrics.availableWidthPx, metrics.availableHeightPx);
                    PreviewContext.prepareHierarchy(frame, true);
                    PreviewContext.measureAndLayout(frame, metrics.availableWidthPx, metrics.availableHeightPx);
                    PreviewContext.measureAndLayout(frame, metrics.availableWidthPx, metrics.availableHeightPx);
                    long end = System.currentTimeMillis();
                    boolean is916 = request.context.getResources().getBoolean(R.bool.wallpaper_home_preview_9_16);
                    int width = request.width;
                    // Scale the rendered workspace into the preview bounds
                    if (is916) {
                        // For the 9:16 preview, the scale comes from width alone and the bottom
                        // edge is aligned to the target height. For example, a width of 540 over a
                        // measured 1080 gives 0.5; with a height of 900 and a measured height of
                        // 2000, translationY is 900 - 1000 = -100, so the top is cut off.
                        float scale = (float) width / frame.getMeasuredWidth();
                        frame.setScaleX(scale);
                        frame.setScaleY(scale);
                        frame.setPivotX(0.0F);
                        frame.setPivotY(0.0F);
                        frame.setTranslationY((float) height - (float) frame.getMeasuredHeight() * scale);
                    } else {
                        float scale = (float) width / frame.getMeasuredWidth();
                        // Otherwise the frame is fit inside both bounds and centered vertically:
                        // 540/1080 = 0.5 and 1200/2000 = 0.6 give a scale of 0.5, and translationY
                        // becomes (1200 - 1000) / 2 = 100.
                        float maxScale = Math.min(scale, (float) height / frame.getMeasuredHeight());
                        frame.setScaleX(maxScale);
                        frame.setScaleY(maxScale);
                        frame.setPivotX(0.0F);
                        frame.setPivotY(0.0F);
                        frame.setTranslationY(((float) height - maxScale * frame.getMeasuredHeight()) / 2.0F);
                    }
                    // The frame is stored under the request's previewKey before the broadcast is
                    // sent.
                    PreviewCache.previews.put(request.previewKey, frame);
                    frame.setId(R.id.theme_preview_workspace);
                    Intent intent = new Intent("workspace_update_immediately");
                    // setPackage limits the broadcast to receivers in the result context's own
                    // package.
                    intent.setPackage(result.getPackageName());
                    result.sendBroadcast(intent);
                }
                // Reached even for cancelled requests: the PreviewTask runs at once when the gate
                // is ready; otherwise the gate's task list is created if needed and the task is
                // queued.
                PendingTaskGate pending = request.pendingTasks;
                PreviewTask task = new PreviewTask(26, result);
                if (pending.ready) {
                    task.run();
                    return;
                }
                if (((ArrayList) pending.tasks) == null) {
                    pending.tasks = new ArrayList();
                }
                ((ArrayList) pending.tasks).add(task);
                return;
            }
            case 17: {
                // Tells each outer listener that the work ran, passing false. It holds
                // notifier.lock so the listener list is not changed by other code that takes the
                // same lock.
                WorkProcessor notifier = (WorkProcessor) this.target;
                WorkRequestHolder request = (WorkRequestHolder) this.payload;
                synchronized (notifier.lock) {
                    Iterator iterator = notifier.outerListeners.iterator();
                    while (iterator.hasNext()) {
                        ((WorkExecutionListener) iterator.next()).onWorkExecuted(request, false);
                    }
                }
                return;
            }
            case 18: {
                // Fetches weather for the location using the provider key derived from the saved
                // language. An empty key or a null parse result ends the task with nothing posted.
                SidebarLayoutCustom layoutCustom = (SidebarLayoutCustom) this.target;
                WeatherLocation location = (WeatherLocation) this.payload;
                String[] labels = SidebarLayoutCustom.sLabels;
                Context context = layoutCustom.getContext();
                String lang = WidgetWeatherActivity.getSavedLanguage(context);
                String provider = WidgetWeatherActivity.getProviderKey(lang);
                if (!TextUtils.isEmpty(provider)) {
                    WeatherData data = null;
                    data = WeatherParser.parseWeather(provider, location);
                    if (data != null) {
                        // View.post delivers the parsed data and location to TripleDispatchTask
                        // kind 7 on the sidebar view's thread.
                        layoutCustom.post(new TripleDispatchTask(layoutCustom, data, location, 7));
                    }
                }
                return;
            }
            case 19: {
                // Registers a USER_PRESENT receiver for the dispatcher's waiting slots, holding
                // the dispatcher's own monitor the whole time.
                UserPresentDispatcher dispatcher = (UserPresentDispatcher) this.target;
                Context context = (Context) this.payload;
                try {
                    synchronized (dispatcher) {
                        dispatcher.pruneSlots();
                        // With no live slots, or a receiver already registered, nothing is
                        // registered; registering is reset on both paths.
                        if (dispatcher.slots.isEmpty() || dispatcher.receiver != null) {
                            dispatcher.registering = false;
                        } else {
                            // Register only while slots are waiting; drop the receiver if they cleared meanwhile
                            DispatchingReceiver receiver = new DispatchingReceiver(11, dispatcher);
                            String action = "android.intent.action.USER_PRESENT";
                            AppsCompatBase.registerReceiverCompat(context, receiver, new IntentFilter(action), 2);
                            dispatcher.receiver = receiver;
                            dispatcher.registering = false;
                            // Slots are pruned again after registration, because they may have
                            // emptied in the meantime; the receiver is then unregistered and the
                            // field cleared.
                            dispatcher.pruneSlots();
                            if (dispatcher.slots.isEmpty()) {
                                context.unregisterReceiver(receiver);
                                dispatcher.receiver = null;
                            }
                        }
                    }
                    return;
                } catch (Exception e) {
                    dispatcher.registering = false;
                    Log.e("SysBroadcastDispatcher", "Failed to register slot for action: android.intent.action.USER_PRESENT", e);
                    return;
                }
            }
            case 20: {
                // Copies each picked image into the wallpaper_wall folder under the app's external
                // files directory, then hands off to the UI thread.
                WallpaperWallGuideActivity activity = (WallpaperWallGuideActivity) this.target;
                List uris = (List) this.payload;
                int pos = WallpaperWallGuideActivity.sPosition;
                Iterator iterator = uris.iterator();
                // Copy picked images into app storage, skipping ones already copied there
                while (iterator.hasNext()) {
                    Uri uri = (Uri) iterator.next();
                    // Null uris are skipped, and a uri with an empty path goes on to be copied.
                    if (uri == null) {
                        continue;
                    }
                    if (!TextUtils.isEmpty(uri.getPath()) && uri.getPath().contains("wallpaper_image_")) {
                        continue;
                    }
                    String filePath = "";
                    OutputStream os = null;
                    InputStream is = null;
                    // When the external files directory is unavailable, filePath stays empty and
                    // the uri is dropped.
                    File dir = activity.getExternalFilesDir(null);
                    if (dir != null) {
                        // The file name comes from the current time down to the millisecond; if
                        // that file already exists, createNewFile returns false and the uri is
                        // dropped.
                        String timeName = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ssSSS").format(new Date());
                        File srcDir = new File(dir, "wallpaper_wall");
                        if (!srcDir.exists()) {
                            srcDir.mkdirs();
                        }
                        File destFile = new File(srcDir, "wallpaper_image_".concat(timeName + ".png"));
                        try {
                            if (!destFile.createNewFile()) {
                                filePath = "";
                            } else {
                                is = activity.getContentResolver().openInputStream(uri);
                                if (is != null) {
                                    os = new FileOutputStream(destFile);
                                    BufferedOutputStream bufOut = new BufferedOutputStream(os);
                                    BufferedInputStream bufIn = new BufferedInputStream(is);
                                    byte[] buffer = new byte[8192];
                                    int read;
                                    // Copies in 8192-byte chunks until read returns zero or -1, so
                                    // an empty source produces an empty file whose path is still
                                    // recorded.
                                    do {
                                        read = bufIn.read(buffer, 0, 8192);
                                        if (read > 0) {
                                            bufOut.write(buffer, 0, read);
                                        }
                                    } while (read > 0);
                                    bufOut.flush();
                                    bufIn.close();
                                    is.close();
                                    os.close();
                                    bufOut.close();
                                    filePath = destFile.getAbsolutePath();
                                } else {
                                    filePath = "";
                                }
                            }
                        } catch (IOException e) {
                            filePath = "";
                            PathUtils.closeQuietly(is);
                            PathUtils.closeQuietly(os);
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    // Only successful copies are added to imagePaths; failures are left out
                    // without any error being reported.
                    if (!TextUtils.isEmpty(filePath)) {
                        activity.imagePaths.add(filePath);
                    }
                }
                // Runs once after every uri has been handled, even if none were copied.
                activity.runOnUiThread(new UiDispatchTask(8, activity));
                return;
            }
            case 21: {
                // Sets the loaded icon on the holder's image view.
                IconViewHolder holder = (IconViewHolder) this.target;
                Drawable icon = (Drawable) this.payload;
                holder.iconView.setImageDrawable(icon);
                return;
            }
            default: {
                // Every kind outside 0 to 21 arrives here and passes the target and the payload
                // string to jt1.a.
                ads_mobile_sdk.jt1.a((ads_mobile_sdk.jt1) this.target, (String) this.payload);
                return;
            }
        }
    }
}
