/*
 * Runs one of many unrelated small jobs, chosen by the taskId given at construction; each branch
 * reads its two arguments from payload and extra with casts fixed by that branch. Branches cover
 * ad load and display callbacks, task queue chaining, request callbacks, launcher duplicate
 * cleanup, clock and weather widget updates, wallpaper setting, log writing and widget preview
 * sizing. Many branches only hop threads: they post another runnable to a Handler, the UI thread
 * or a view, so the real work happens later on that thread. Any taskId outside 0 to 28 falls into
 * the default branch, which expects a widget preview and a point listener.
 */
package unnamed;

import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.material.textfield.TextInputLayout;
import com.iconlib.edit.studio.MainActivity;
import com.welrovan.live2dndk.pet.PetsSurfaceView;
import com.welrovan.theme.store.MineThemeTabView;
import com.welrovan.theme.store.util.WallpaperUtils;
import com.model.x.launcher.R;
import com.weather.widget.LiuDigtalClock;
import com.weather.widget.WeatherData;
import com.weather.widget.WeatherLocation;
import com.weather.widget.WeatherParser;
import com.weather.widget.WidgetWeatherActivity;
import com.dalnorio.lib.framewidget.AddImageView;
import com.dalnorio.lib.framewidget.FrameEditActivity;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.OSAppLibraryOuterFolder;
import com.jallevia.launcher.SearchRingView;
import com.jallevia.launcher.folder.FolderSuperLayout;
import com.jallevia.launcher.folder.SuperFolderBgItem;

import java.io.Writer;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

import org.chromium.net.UrlResponseInfo;

public final class TaskRunnable4 implements Runnable {
    /**
     * Chooses the branch of run(); it is final, so an instance always performs the same job each
     * time it runs.
     */
    public final int taskId;
    /**
     * First argument for the chosen branch; its type depends on taskId, and a mismatch throws
     * ClassCastException only when run() executes, not at construction.
     */
    public final Object payload;
    /**
     * Second argument, cast per branch like payload; some branches (6, 13, 20) test it for null,
     * while others dereference it directly.
     */
    public final Object extra;

    public TaskRunnable4(int i, Object obj, Object obj2) {
        this.taskId = i;
        this.payload = obj;
        this.extra = obj2;
    }

    @Override
    public final void run() {
        int taskId = this.taskId;
        // Loop index, used only by branch 12.
        int i = 0;
        Object obj3 = this.extra;
        Object obj4 = this.payload;
        switch (taskId) {
            case 0: {
                InterstitialContentCallback contentCallback = (InterstitialContentCallback) obj4;
                Objects.toString((FullScreenContentError) obj3);
                HashMap cache = AdCache.ads;
                // Full-screen content error: the holder's status goes back to "none", and its ad,
                // if any, is detached from its event callback and dropped, so the holder keeps no
                // reference to that ad.
                InterstitialAdHolder adHolder = contentCallback.holder;
                adHolder.status = "none";
                if (adHolder.interstitialAd != null) {
                    adHolder.interstitialAd.setAdEventCallback(null);
                    adHolder.interstitialAd = null;
                    return;
                }
                return;
            }
            case 1: {
                InterstitialLoadCallback loadCallback = (InterstitialLoadCallback) obj4;
                AdLoadFailure failure = (AdLoadFailure) obj3;
                // Load failure marks the holder "fail" and logs a "daily_req_ad_no_filled" event
                // through the app context held by AdManager.
                loadCallback.holder.status = "fail";
                failure.getClass();
                Objects.toString(failure.getErrorInfo());
                AdBase ad = loadCallback.holder;
                Objects.toString(ad);
                HashMap cache = AdCache.ads;
                AdManager.logEvent(AdManager.appContext, "daily_req_ad_no_filled");
                return;
            }
            case 2: {
                CallbackHost host = (CallbackHost) obj4;
                ads_mobile_sdk.ug loadedAd = (ads_mobile_sdk.ug) obj3;
                InterstitialAdHolder adHolder = (InterstitialAdHolder) host.target;
                // Primary load success: the ad is stored on the target holder, load latency is
                // recorded once, then the holder is notified through notifyOnMainThread.
                adHolder.primaryAd = loadedAd;
                long currentTimeMillis = System.currentTimeMillis();
                long start = adHolder.requestTime;
                // Timing needs a positive requestTime and the primary flag; both are reset
                // afterwards, so later loads record nothing until they are set again. Example:
                // requestTime 10,000 and now 12,300 give elapsed 2,300, recorded as "3".
                if (start > 0 && adHolder.timePrimaryLoad) {
                    long elapsed = currentTimeMillis - start;
                    // elapsed time rounded up to whole seconds
                    AdStats.recordSeconds("" + ((int) (elapsed / 1000) + (elapsed % 1000 > 0 ? 1 : 0)));
                    adHolder.requestTime = -1;
                    adHolder.timePrimaryLoad = false;
                }
                adHolder.notifyOnMainThread();
                return;
            }
            case 3: {
                InterstitialLoadCallback loadCallback = (InterstitialLoadCallback) obj4;
                ads_mobile_sdk.ug loadedAd = (ads_mobile_sdk.ug) obj3;
                InterstitialAdHolder adHolder = loadCallback.holder;
                // Secondary load success stores the ad, sets status "suc" and the load time;
                // latency here is measured from showTime, not requestTime, and is gated by the
                // secondary flag.
                adHolder.secondaryAd = loadedAd;
                adHolder.secondaryStatus = "suc";
                adHolder.secondaryLoadTime = System.currentTimeMillis();
                HashMap cache = AdCache.ads;
                long currentTimeMillis = System.currentTimeMillis();
                long start = adHolder.showTime;
                if (start > 0 && adHolder.timeSecondaryLoad) {
                    long elapsed = currentTimeMillis - start;
                    // Same rounding as branch 2: exactly 4,000 ms records "4", while 4,001 ms
                    // records "5".
                    AdStats.recordSeconds("" + ((int) ((elapsed / 1000) + (elapsed % 1000 > 0 ? 1 : 0))));
                    adHolder.showTime = -1;
                    adHolder.timeSecondaryLoad = false;
                }
                adHolder.notifyOnMainThread();
                return;
            }
            case 4: {
                TaskQueue queue = (TaskQueue) obj4;
                Runnable runnable = (Runnable) obj3;
                try {
                    // The finally block calls scheduleNext even when the task throws, so one
                    // failing task does not stall the queue; the exception still leaves run()
                    // afterwards.
                    runnable.run();
                    return;
                } finally {
                    queue.scheduleNext();
                }
            }
            case 5: {
                CellLayoutAction action = (CellLayoutAction) obj4;
                SearchRingView ringView = (SearchRingView) obj3;
                // Removes the given ring view from the target's overlay layer.
                action.target.overlayLayer.removeView(ringView);
                return;
            }
            case 6: {
                WallpaperFragment fragment = (WallpaperFragment) obj4;
                Bundle bundle = (Bundle) obj3;
                // A null bundle is ignored; otherwise the follow-up work is posted to the
                // fragment's handler instead of running in this call.
                if (bundle != null) {
                    fragment.handler.post(new RunnableTask(7, fragment, bundle));
                }
                return;
            }
            case 7: {
                com.google.android.material.datepicker.g watcher = (com.google.android.material.datepicker.g) obj4;
                TextInputLayout textInputLayout = watcher.a;
                String str = (String) obj3;
                DateFormat dateFormat = watcher.c;
                Context context = textInputLayout.getContext();
                String string = context.getString(R.string.mtrl_picker_invalid_format);
                String string2 = context.getString(R.string.mtrl_picker_invalid_format_use);
                String string3 = context.getString(R.string.mtrl_picker_invalid_format_example);
                // Builds a three-line error: the invalid-format message, the format hint
                // containing the typed text, and an example formatted from UtcCalendars.today()
                // with the watcher's DateFormat. Spaces in both values become U+00A0 non-breaking
                // spaces, so neither value breaks across lines.
                textInputLayout.setError(string + "\n" + String.format(string2, str.replace(' ', '\u00a0')) + "\n" + String.format(string3, dateFormat.format(new Date(UtcCalendars.today().getTimeInMillis())).replace(' ', '\u00a0')));
                watcher.a();
                return;
            }
            case 8: {
                BitmapCallback callback = (BitmapCallback) obj4;
                Bitmap bitmap = (Bitmap) obj3;
                // Hands the bitmap to the callback on whichever thread runs this task.
                callback.onBitmap(bitmap);
                return;
            }
            case 9: {
                androidx.fragment.app.h container = (androidx.fragment.app.h) obj4;
                ViewGroup viewGroup = (ViewGroup) obj3;
                // Calling getClass() on viewGroup throws NullPointerException at once when it is
                // null, before any entry is touched.
                viewGroup.getClass();
                Iterator it = container.c.iterator();
                while (it.hasNext()) {
                    androidx.fragment.app.h0 operation = ((OperationEntry) it.next()).operation;
                    View view = operation.c.getView();
                    // Entries whose view is null are skipped; each of the others is passed to
                    // CalendarMath.applyState together with the view group.
                    if (view != null) {
                        CalendarMath.applyState(operation.a, view, viewGroup);
                    }
                }
                return;
            }
            case 10: {
                FolderSuperLayout layout = (FolderSuperLayout) obj4;
                SuperFolderBgItem item = (SuperFolderBgItem) obj3;
                try {
                    layout.applyBackground(item);
                } catch (java.io.IOException e) {
                    throw new java.io.UncheckedIOException(e);
                }
                return;
            }
            case 11: {
                FrameEditActivity activity = (FrameEditActivity) obj4;
                String text = (String) obj3;
                // Moves the work onto the activity's UI thread by posting a RunnableTask that
                // carries the text.
                activity.runOnUiThread(new RunnableTask(13, activity, text));
                return;
            }
            case 12: {
                TaskRunnable4 previous = (TaskRunnable4) obj4;
                ArrayList arrayList = (ArrayList) obj3;
                // The wrapped task runs first, synchronously; only afterwards does each
                // AddImageView in the list get setDrawAdd(true) and a redraw request. An empty
                // list leaves just the first step.
                previous.run();
                while (i < arrayList.size()) {
                    ((AddImageView) arrayList.get(i)).setDrawAdd(true);
                    ((AddImageView) arrayList.get(i)).invalidate();
                    i++;
                }
                return;
            }
            case 13: {
                WidgetsContainer container = (WidgetsContainer) obj4;
                List list = (List) obj3;
                // A null or empty list leaves the container's current items untouched instead of
                // clearing them.
                if (list != null && !list.isEmpty()) {
                    container.setItems(list);
                    return;
                }
                return;
            }
            case 14: {
                IconBeanParser parser = (IconBeanParser) obj4;
                MultiCallbackHolder callback = (MultiCallbackHolder) obj3;
                Handler handler = parser.handler;
                try {
                    // The default data is read and parsed on the calling thread; parseData
                    // receives the callback directly. Empty data posts a ReloadTask to the
                    // parser's handler, and any exception is logged and posted there together with
                    // the error.
                    String data = parser.readDefaultData();
                    if (!TextUtils.isEmpty(data)) {
                        parser.parseData(data, callback);
                        return;
                    } else {
                        handler.post(new ReloadTask(19, callback));
                        return;
                    }
                } catch (Exception e2) {
                    Log.e("IconPackManager", "Error loading default data", e2);
                    handler.post(new CallbackRunnable(17, callback, e2));
                    return;
                }
            }
            case 15: {
                OpenConnectionTask connectionTask = (OpenConnectionTask) obj4;
                CheckedTask task = (CheckedTask) obj3;
                try {
                    // Any Throwable from the task, errors included, becomes a RequestFailure with
                    // message "System error" and the cause, passed to the request's fail method
                    // instead of leaving run().
                    task.runTask();
                    return;
                } catch (Throwable th) {
                    connectionTask.fail(new RequestFailure("System error", th));
                    return;
                }
            }
            case 16: {
                ResponseDispatcher dispatcher = (ResponseDispatcher) obj4;
                UrlResponseInfo info = (UrlResponseInfo) obj3;
                OpenConnectionTask request = dispatcher.request;
                try {
                    // An exception from the success callback is reported but does not stop
                    // cleanup: finish() and the decrement of the engine's active-request counter
                    // still run, so the count does not stay raised.
                    dispatcher.callback.onSucceeded(request, info);
                } catch (Exception e3) {
                    OpenConnectionTask.reportCallbackError(request, "onSucceded", e3);
                }
                dispatcher.finish();
                request.engine.activeRequests.decrementAndGet();
                return;
            }
            case 17: {
                JobInfoSchedulerService service = (JobInfoSchedulerService) obj4;
                JobParameters parameters = (JobParameters) obj3;
                int marker = JobInfoSchedulerService.a;
                // Passing false to jobFinished tells the job scheduler not to reschedule this job.
                service.jobFinished(parameters, false);
                return;
            }
            case 18: {
                Launcher launcher = (Launcher) obj4;
                IconCacheKey key = (IconCacheKey) obj3;
                BitmapDrawable defaultIcon = Launcher.defaultIcon;
                launcher.getClass();
                // collects every item with this key, mapped to its folder or null when on the workspace
                TreeMap duplicates = new TreeMap(new AppComparator(6));
                LauncherModel launcherModel = LauncherModel.instance;
                // Scans a snapshot copy of the model's item list; top-level apps and apps inside
                // non-empty folders are both checked against the key.
                for (ItemInfo itemInfo : new ArrayList<ItemInfo>(launcherModel.items)) {
                    if (itemInfo instanceof AppInfo) {
                        AppInfo appInfo = (AppInfo) itemInfo;
                        if (key.equals(appInfo.toItemInfo())) {
                            // In a TreeMap, two apps that AppComparator(6) ranks equal share one
                            // entry, and the comparator's order decides which duplicate counts as
                            // last.
                            duplicates.put(appInfo, null);
                        }
                    }
                    if (itemInfo instanceof FolderInfo) {
                        FolderInfo folderInfo = (FolderInfo) itemInfo;
                        ArrayList contents = folderInfo.apps;
                        if (contents.size() != 0) {
                            for (AppInfo folderApp : (ArrayList<AppInfo>) contents) {
                                if (key.equals(folderApp.toItemInfo())) {
                                    duplicates.put(folderApp, folderInfo);
                                }
                            }
                        }
                    }
                }
                // Nothing happens unless at least two entries were found. Example: one copy on the
                // workspace and one in a folder give two entries; the one ordered last survives
                // and the other is removed.
                if (!CollectionUtils3.isNotEmpty(duplicates) || duplicates.size() <= 1) {
                    return;
                }
                // keep the last one, remove all other duplicates
                duplicates.remove(duplicates.lastKey());
                Iterator it = duplicates.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry next = (Map.Entry) it.next();
                    AppInfo appInfo = (AppInfo) next.getKey();
                    FolderInfo folderInfo = (FolderInfo) next.getValue();
                    // Folder copies are taken out of their folder and deleted from the model;
                    // workspace copies are deleted only when a view for them is found, otherwise
                    // they stay in the model.
                    if (folderInfo != null) {
                        folderInfo.removeApp(appInfo, false);
                        LauncherModel.deleteItem(launcher, appInfo);
                    } else {
                        View view = launcher.workspace.findViewForItem(appInfo);
                        if (view != null) {
                            launcher.workspace.removeItemView(view);
                            LauncherModel.deleteItem(launcher, appInfo);
                        }
                    }
                }
                return;
            }
            case 19:
                // Passes the palette array straight to the clock's static palette handler.
                LiuDigtalClock.applyPalettes((LiuDigtalClock) obj4, (PaletteResult[]) obj3);
                return;
            case 20: {
                LauncherMultiHelper helper = (LauncherMultiHelper) obj4;
                PaletteResult palette = (PaletteResult) obj3;
                LiuDigtalClock liuDigtalClock = (LiuDigtalClock) helper.secondary;
                // Text color: in palette mode with a palette, a light background gets the dark
                // color and any other background the light color; in fixed dark or light mode,
                // that mode's color is used; in any other case the color is left unchanged.
                if (LiuDigtalClock.isPaletteMode(liuDigtalClock) && palette != null) {
                    if (PaletteAnalyzer.getInstance().isLightBackground(palette)) {
                        liuDigtalClock.updateTextColor(liuDigtalClock.mDarkColor);
                    } else {
                        liuDigtalClock.updateTextColor(liuDigtalClock.mLightColor);
                    }
                } else if (LiuDigtalClock.isDarkMode(liuDigtalClock) || LiuDigtalClock.isLightMode(liuDigtalClock)) {
                    liuDigtalClock.updateTextColor(LiuDigtalClock.isDarkMode(liuDigtalClock) ? liuDigtalClock.mDarkColor : liuDigtalClock.mLightColor);
                }
                // The icon falls back in order: the current weather's icon, then the saved
                // location's icon, then the unknown-weather drawable.
                int iconRes = R.drawable.weather_unknow;
                if (LiuDigtalClock.getWeather(liuDigtalClock) != null) {
                    iconRes = LiuDigtalClock.getWeather(liuDigtalClock).getIconResId();
                } else {
                    WeatherLocation weatherLocation = WidgetWeatherActivity.loadLocation(WidgetWeatherActivity.getPreferences(LiuDigtalClock.getClockContext(liuDigtalClock)), null);
                    if (weatherLocation != null) {
                        iconRes = weatherLocation.getIconResId();
                    }
                }
                // With live icons enabled and weather present, the live icon table indexed by
                // weatherCode overrides the fallback icon.
                if (liuDigtalClock.userLiveWeatherIcon && LiuDigtalClock.getWeather(liuDigtalClock) != null) {
                    liuDigtalClock.updateImageColor(WeatherData.getLiveWeatherForForecast()[LiuDigtalClock.getWeather(liuDigtalClock).weatherCode]);
                    return;
                } else {
                    liuDigtalClock.updateImageColor(iconRes);
                    return;
                }
            }
            case 21: {
                VariantHandler variantHandler = (VariantHandler) obj4;
                PaletteResult[] palettes = (PaletteResult[]) obj3;
                // Only the first palette is examined; a null first entry leaves the clock
                // unchanged. A light background selects the dark text color, anything else the
                // light one.
                if (palettes[0] != null) {
                    boolean lightBackground = PaletteAnalyzer.getInstance().isLightBackground(palettes[0]);
                    LiuDigtalClock clock = ((ClockPaletteListener) variantHandler.first).clock;
                    if (!lightBackground) {
                        clock.updateTextColor(clock.mLightColor);
                        return;
                    } else {
                        clock.updateTextColor(clock.mDarkColor);
                        return;
                    }
                }
                return;
            }
            case 22: {
                Context context = (Context) obj4;
                String name = (String) obj3;
                int marker = MainActivity.INIT_MARKER;
                // Shows a short toast made of a fixed prefix followed by the given name.
                Toast.makeText(context, "\u5df2\u521b\u5efa " + name, Toast.LENGTH_SHORT).show();
                return;
            }
            case 23: {
                String path = (String) obj4;
                MineThemeTabView themeView = (MineThemeTabView) obj3;
                Context themeContext = themeView.context;
                int marker = MineThemeTabView.DEFAULT_TYPE;
                Bitmap bitmapDecodeFile = null;
                try {
                    // Decoding errors, OutOfMemoryError included, are swallowed and leave the
                    // bitmap null.
                    bitmapDecodeFile = BitmapFactory.decodeFile(path);
                } catch (OutOfMemoryError e) {
                } catch (Exception e4) {
                }
                // The suggested wallpaper size from the resources and window manager drives both
                // the crop and the set and is saved afterwards; the view is notified through a
                // posted DispatchRunnable2 only after all these steps.
                PointF wallpaperSuggest = WallpaperUtils.getWallpaperSuggest(themeContext.getResources(), (WindowManager) themeContext.getSystemService(Context.WINDOW_SERVICE));
                Bitmap croppedBitmap = WallpaperUtils.cropWallpaperBitmap(bitmapDecodeFile, wallpaperSuggest, null);
                WallpaperUtils.realSetWallpaper(themeContext, croppedBitmap, wallpaperSuggest);
                WallpaperUtils.saveSuggestWallpaperDimension(themeContext);
                themeView.post(new DispatchRunnable2(24, themeView));
                return;
            }
            case 24: {
                FolderAdapter2 adapter = (FolderAdapter2) obj4;
                OSAppLibraryOuterFolder newFolder = ((FolderViewHolder) obj3).folder;
                OSAppLibraryOuterFolder oldFolder = (OSAppLibraryOuterFolder) adapter.currentFolder;
                // Switching to a different folder cancels the previous folder's pending open
                // callback so it cannot fire after the switch; choosing the same folder again
                // keeps that callback.
                if (oldFolder != null && oldFolder != newFolder) {
                    if (oldFolder.pendingOpen != null) {
                        oldFolder.removeCallbacks(oldFolder.pendingOpen);
                        oldFolder.pendingOpen = null;
                    }
                }
                adapter.currentFolder = newFolder;
                return;
            }
            case 25: {
                ArrayList apps = (ArrayList) obj3;
                // Hands the loaded app list to the library view.
                AppLibraryView.onAppsLoaded((AppLibraryView) obj4, apps);
                return;
            }
            case 26: {
                WidgetWeatherHost weatherHost = (WidgetWeatherHost) obj4;
                WeatherLocation weatherLocation = (WeatherLocation) obj3;
                // Reads the cached weather JSON from preferences and parses it for the given
                // location; empty JSON or a null parse result ends the task quietly, otherwise the
                // data is posted to the host view.
                String weatherJson = WidgetWeatherActivity.loadWeatherJson(WidgetWeatherActivity.getPreferences(weatherHost.getContext()));
                if (!TextUtils.isEmpty(weatherJson)) {
                    WeatherData weatherData = WeatherParser.parse(weatherJson, weatherLocation);
                    if (weatherData != null) {
                        weatherHost.post(new ArgsRunnable(weatherHost, weatherData, weatherLocation, 6));
                        return;
                    }
                    return;
                }
                return;
            }
            case 27: {
                PetsSurfaceView petsView = (PetsSurfaceView) obj4;
                ArrayList targets = (ArrayList) obj3;
                // Replaces the pet view's spatial targets with the given list.
                petsView.setSpatialTargets(targets);
                return;
            }
            case 28: {
                MemoryLogWriter logWriter = (MemoryLogWriter) obj4;
                String line = (String) obj3;
                try {
                    Writer writer = logWriter.writer;
                    // A null writer drops the line; otherwise each line gets a newline and an
                    // immediate flush, so nothing stays buffered in the writer.
                    if (writer != null) {
                        writer.append(line);
                        writer.append("\n");
                        writer.flush();
                        return;
                    }
                    return;
                } catch (Exception e5) {
                    // Write failures are logged under "RealtimeMemoryStore" and reported, never
                    // rethrown.
                    AppLogger.INSTANCE.logFailure("RealtimeMemoryStore");
                    Utilities.reportError();
                    return;
                }
            }
            default: {
                // Reached for every taskId not listed above, negative values included.
                WidgetPreview preview = (WidgetPreview) obj4;
                PointListener listener = (PointListener) obj3;
                if (preview instanceof ImageWidgetPreview) {
                    ImageWidgetPreview imagePreview = (ImageWidgetPreview) preview;
                    // For an image preview without a cached bitmap, the image is loaded through
                    // Glide from the preview's source, with a white ColorDrawable passed to the
                    // options, and stored on the preview so later runs skip the load; a failure is
                    // printed and leaves the bitmap null.
                    if (imagePreview.bitmap == null) {
                        try {
                            i36 target = new i36();
                            x26 request = com.bumptech.glide.a.f(imagePreview.context).x(new q36().A(c73.b, 30000)).g().R(imagePreview.source).L_2(imagePreview.options.w(new ColorDrawable(Color.WHITE)));
                            request.getClass();
                            request.O(target, target, request, o92.b);
                            imagePreview.bitmap = (Bitmap) target.get();
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                }
                // The size is read on the current thread, and the listener is then reached on the
                // main thread through a posted PostRunnable.
                Point point = preview.getSize();
                new Handler(Looper.getMainLooper()).post(new PostRunnable(5, listener, point));
                return;
            }
        }
    }
}
