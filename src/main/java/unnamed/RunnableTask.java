/*
 * Collects many unrelated callbacks behind one Runnable so they can be posted to handlers, views
 * or executors. run switches on caseId and casts target and payload to whatever that case expects,
 * so a mismatched pairing can fail with ClassCastException when it runs. Dedicated constructors
 * fix cases 15, 10 and 27; the general one takes any id, and the two-argument one offsets its kind
 * by 30 and leaves payload null. Cases 34, 39, 40 and 53 repost this same object, which turns it
 * into a repeating loop until their stop condition holds. Case 58 delegates to loadMissingApps.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.fingerprint.FingerprintManager;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.ActionBarOverlayLayout;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnorio.lib.base.bean.Size;
import com.dalnorio.lib.framewidget.AddImageView;
import com.dalnorio.lib.framewidget.FrameWidgetBean;
import com.extra.iconshape.activity.IconShapeSettingActivity;
import com.gallery.imageselector.ImageSelectorActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.iconlib.edit.studio.MainActivity;
import com.jallevia.animation.AVLoadingIndicatorView;
import com.jallevia.launcher.AppsCustomizePagedView;
import com.jallevia.launcher.AppsCustomizeTabHost;
import com.jallevia.launcher.IOSSelectUsedAppsActivity;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.LauncherApplication;
import com.jallevia.launcher.LauncherLoadingTermsView;
import com.jallevia.launcher.LauncherSetting;
import com.jallevia.launcher.SmoothFollowView;
import com.jallevia.launcher.hideapps.App;
import com.jallevia.widget.clock.ClockView;
import com.material.widget.FloatingActionButton;
import com.model.x.launcher.R;
import com.welrovan.theme.store.MineThemeTabView;
import com.welrovan.theme.store.WallpaperTabActivity;
import com.welrovan.theme.store.util.WallpaperUtils;
import com.midelor.adaptive.api.AdaptiveWindowListener;
import com.midelor.adaptive.api.AdaptiveWindowState;
import com.midelor.freestyle.FreeStyleSettingActivity;
import com.midelor.freestyle.bean.FreeStyleItemBean;
import com.dalnorio.lib.framewidget.FrameEditActivity;
import com.jallevia.launcher.DragLayer;
import com.jallevia.launcher.Folder;
import com.jallevia.widget.flip.FlipWidgetConfigBottomSheet;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;

// Runs one of several small tasks selected by caseId; target and payload hold that task's arguments.
public final class RunnableTask implements Runnable {
    /**
     * Selects the branch of run. 29 has no case of its own and, like any value above 59, falls to
     * default.
     */
    public final int caseId;
    /**
     * The object the case acts on; its runtime type must match what that case casts to.
     */
    public final Object target;
    /**
     * The case's argument; null when built by the two-argument constructor.
     */
    public final Object payload;

    /**
     * Builds a case-15 task: target is the host whose own target is the FreeStyleSettingActivity,
     * and payload is the chosen item bean.
     */
    public RunnableTask(CallbackHost target, int index, FreeStyleItemBean payload) {
        this.caseId = 15;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Finds model apps whose package returns no activities from queryActivities. Outside
     * debug-overlay mode it binds them through the model's callbacks; in debug-overlay mode it
     * appends them to a stored removal string. The scan runs under LauncherModel.lock, and binding
     * or posting happens after that lock is released.
     */
    private final void loadMissingApps() {
        LauncherModel launcherModel = (LauncherModel) this.target;
        Context context = launcherModel.host.context;
        ArrayList arrayList = new ArrayList();
        synchronized (LauncherModel.lock) {
            ArrayList hiddenApps = ThemePrefs.getHiddenApps(context);
            Iterator it = ((ArrayList<AppInfo>) ((LauncherModel) this.target).appList.items).iterator();
            while (it.hasNext()) {
                AppInfo appInfo = (AppInfo) it.next();
                List queryActivities;
                try {
                    // An app whose package check or activity query throws is skipped rather than
                    // treated as missing.
                    LauncherModel.checkPackage(appInfo.componentName);
                    queryActivities = LauncherModel.queryActivities(appInfo.componentName.getPackageName());
                } catch (Exception e) {
                    continue;
                }
                if (queryActivities.isEmpty()) {
                    // An app matching an entry in the hidden-app list is neither bound nor
                    // recorded, but it is still logged as missing below.
                    boolean hidden = false;
                    Iterator it2 = hiddenApps.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            break;
                        }
                        if (((App) it2.next()).equal(appInfo)) {
                            hidden = true;
                            break;
                        }
                    }
                    if (!hidden) {
                        if (LauncherUtilities.isDebugOverlay) {
                            String iosRemoveApps = ThemePrefs.getIosRemoveApps(context);
                            // The short component string plus ';' is appended to the stored value
                            // and the whole string is written back. For example, stored "{p/.A};"
                            // plus app {q/.B} becomes "{p/.A};{q/.B};".
                            iosRemoveApps = new StringBuffer(iosRemoveApps).append(appInfo.componentName.toShortString()).append(";").toString();
                            PreferenceHelper.getInstance(context).putString("ios_remove_pref", "pref_os14_remove_apps", iosRemoveApps);
                        } else {
                            arrayList.add(appInfo);
                        }
                    }
                    Log.e("Launcher.Model", "Missing Application on load: " + appInfo);
                }
            }
        }
        // Callbacks come from a weak reference, so they may be null when handed to bindApps.
        if (!arrayList.isEmpty()) {
            Reference weakReference = ((LauncherModel) this.target).callbacksRef;
            Callbacks callbacks = weakReference != null ? (Callbacks) weakReference.get() : null;
            if (LauncherUtilities.isDebugOverlay) {
                Collections.sort(arrayList, AppsCustomizePagedView.getAppComparator(context));
            }
            ((LauncherModel) this.target).bindApps(context, arrayList, callbacks, null);
        } else if (LauncherUtilities.isDebugOverlay) {
            // When debug-overlay mode leaves nothing to bind, a TaskRunner of kind 22 is posted,
            // but only if the callbacks are still reachable.
            Reference weakReference2 = ((LauncherModel) this.target).callbacksRef;
            Callbacks callbacks2 = weakReference2 != null ? (Callbacks) weakReference2.get() : null;
            if (callbacks2 != null) {
                ((LauncherModel) this.target).postTask(new TaskRunner(22, callbacks2));
            }
        }
    }

    @Override
    public final void run() {
        // j is shared between cases: it holds timestamps in 34 and a delay in 39.
        long j;
        switch (this.caseId) {
            // The primary ad failed to show: the holder's status becomes "none", and its primary
            // ad, if any, is detached from its event callback and dropped.
            case 0: {
                FullScreenContentError c = (FullScreenContentError) this.payload;
                PrimaryAdShowCallback b = (PrimaryAdShowCallback) this.target;
                InterstitialAdHolder a = b.holder;
                Objects.toString(c);
                HashMap hashMap = AdCache.cache;
                a.status = "none";
                ads_mobile_sdk.cf1 ad = a.primaryAd;
                if (ad != null) {
                    ad.setAdEventCallback(null);
                    a.primaryAd = null;
                    return;
                }
                return;
            }
            // An ad finished loading: it is stored on the holder reached through
            // categoryOwner.target, the status is set to "suc" and the holder's event callback is
            // attached. onAdLoaded runs after all of that.
            case 1: {
                ads_mobile_sdk.ns2 ad = (ads_mobile_sdk.ns2) this.payload;
                CategoryOwner categoryOwner = (CategoryOwner) this.target;
                InterstitialAdHolder b = (InterstitialAdHolder) categoryOwner.target;
                b.loadedAd = ad;
                b.status = "suc";
                ad.setAdEventCallback(b.adEventCallback);
                b.onAdLoaded();
                return;
            }
            // Same as case 0, but for the secondary ad slot.
            case 2: {
                FullScreenContentError c = (FullScreenContentError) this.payload;
                SecondaryAdShowCallback b = (SecondaryAdShowCallback) this.target;
                Objects.toString(c);
                HashMap hashMap = AdCache.cache;
                InterstitialAdHolder a = b.holder;
                a.status = "none";
                ads_mobile_sdk.ug ad = a.secondaryAd;
                if (ad != null) {
                    ad.setAdEventCallback(null);
                    a.secondaryAd = null;
                    return;
                }
                return;
            }

            // Load failure: the status becomes "fail" and a no-fill event is reported. When a
            // request time was set and a report is still pending, "-1" is recorded and
            // reportPending is cleared, so later failures skip that step.
            case 3: {
                AdLoadFailure c = (AdLoadFailure) this.payload;
                CallbackHost b = (CallbackHost) this.target;
                InterstitialAdHolder a = (InterstitialAdHolder) b.target;
                a.status = "fail";
                Objects.toString(c.getErrorInfo());
                HashMap hashMap = AdCache.cache;
                AdStats.report(AdStats.appContext, "daily_req_ad_no_filled");
                if (a.requestTime > 0 && a.reportPending) {
                    AdStats.recordSeconds("-1");
                    a.reportPending = false;
                    return;
                }
                return;
            }

            case 4: {
                Bitmap bitmap2 = (Bitmap) this.payload;
                ((BitmapCallback) this.target).onBitmapReady(bitmap2);
                return;
            }
            case 5: {
                ArrayList arrayList = (ArrayList) this.payload;
                RecyclerView recyclerView = (RecyclerView) this.target;
                recyclerView.l(new GridSpacingDecoration2(0, arrayList));
                return;
            }
            // Every listener in the target list receives the same value, in list order.
            case 6: {
                ValueHolder data = (ValueHolder) this.payload;
                for (ValueListener lisenter : (List<ValueListener>) this.target) {
                    lisenter.onValueChanged(data.value);
                }
                return;
            }


            // Restores the saved vertical scroll; getInt yields 0 when the key is absent.
            case 7: {
                Bundle bundle = (Bundle) this.payload;
                WallpaperFragment fragment = (WallpaperFragment) this.target;
                fragment.scrollContainer.setScrollY(((BaseBundle) bundle).getInt("SCROLL_POSITION_Y"));
                return;
            }
            case 8: {
                ErrorListener listener = (ErrorListener) this.target;
                listener.onError((OutOfMemoryError) this.payload);
                return;
            }
            case 9: {
                androidx.fragment.app.h0 lifecycleOwner = (androidx.fragment.app.h0) this.payload;
                androidx.fragment.app.i fragmentActivity = (androidx.fragment.app.i) this.target;
                fragmentActivity.a(lifecycleOwner);
                return;
            }
            // The target view and the Rect come from the BoundsUpdater constructor; the static
            // applyBounds does the work.
            case 10: {
                View view = (View) this.target;
                BoundsUpdater.applyBounds((Rect) this.payload, view);
                return;
            }
            case 11: {
                LauncherModel model = (LauncherModel) this.payload;
                FlipWidgetConfigBottomSheet sheet = (FlipWidgetConfigBottomSheet) this.target;
                sheet.loadWidgetModel(model);
                return;
            }
            // Detaches the folder view from the drag layer that holds it.
            case 12: {
                ViewGroup layout = (DragLayer) this.payload;
                Folder folder = (Folder) this.target;
                String sb = Folder.folderDefaultName;
                layout.removeView(folder);
                return;
            }
            // Saves the frame widget under its id and then cleans up before finishing. The first
            // key is frame_widget_<id>_widget_id, for example frame_widget_7_widget_id for id 7;
            // the other two keys are built by buildStringIntTwo from the same prefix and the
            // suffixes _frame_name and _photo_path.
            case 13: {
                String str = (String) this.payload;
                FrameEditActivity frameEditActivity = (FrameEditActivity) this.target;
                int i = FrameEditActivity.defaultFlags;
                SharedPreferences.Editor edit = frameEditActivity.getSharedPreferences("widget_box_pref", Context.MODE_PRIVATE).edit();
                edit.putString("frame_widget_" + frameEditActivity.widgetId + "_widget_id", str);
                edit.putString(StringBuilderUtils.buildStringIntTwo(frameEditActivity.widgetId, "frame_widget_", "_frame_name"), frameEditActivity.getFrameWidgetBean().getFrame_name());
                edit.putString(StringBuilderUtils.buildStringIntTwo(frameEditActivity.widgetId, "frame_widget_", "_photo_path"), frameEditActivity.getWidget().imagePath);
                // apply commits to memory at once and writes to disk in the background, so
                // finishing right after it does not wait for the disk write.
                edit.apply();
                // An empty photoPath skips the deletion, and any failure while deleting is
                // ignored.
                if (frameEditActivity.photoPath.length() > 0) {
                    try {
                        frameEditActivity.deleteFile(frameEditActivity.photoPath);
                    } catch (Exception unused) {
                    }
                }
                // Remove the temporary files behind the picked file:// URIs
                Iterator it = frameEditActivity.pickedUris.iterator();
                while (it.hasNext()) {
                    // Any Throwable for one URI is swallowed, so the loop moves on to the next
                    // URI.
                    try {
                        File file = null;
                        Uri uri = (Uri) it.next();
                        if (ColorUtils.areEqual(uri.getScheme(), "file")) {
                            String path = uri.getPath();
                            if (path != null) {
                                file = new File(path);
                            } else {
                                LogHelper.warn(CalendarMath.describe(uri, "Uri path is null: "));
                            }
                        } else {
                            LogHelper.warn(CalendarMath.describe(uri, "Uri lacks 'file' scheme: "));
                        }
                        if (file.exists()) {
                            file.delete();
                        }
                    } catch (Throwable unused2) {
                    }
                }
                // The view is hidden and the activity finished only after the deletion attempts
                // above.
                frameEditActivity.getBinding().loadingView.setVisibility(View.GONE);
                frameEditActivity.finish();
                return;
            }
            // Skipped once the activity is destroyed, so a late result does not touch its views.
            case 14: {
                androidx.recyclerview.widget.g adapter = (FrameSelectionAdapter) this.payload;
                FrameEditActivity frameEditActivity = (FrameEditActivity) this.target;
                if (!frameEditActivity.isDestroyed()) {
                    frameEditActivity.getBinding().loadingView.setVisibility(View.GONE);
                    adapter.e();
                }
                return;
            }
            // Builds a new shape template for the chosen item, disabled and configured with the
            // activity's template config. The icon size scale is applied to the template and the
            // preview, and the preview then receives the template.
            case 15: {
                FreeStyleItemBean c = (FreeStyleItemBean) this.payload;
                CallbackHost b = (CallbackHost) this.target;
                FreeStyleSettingActivity activity = (FreeStyleSettingActivity) b.target;
                int i1 = FreeStyleSettingActivity.defaultFlags;
                activity.shapeTemplate = new ItemShapeTemplate(activity, c);
                activity.shapeTemplate.setEnabled(false);
                activity.shapeTemplate.setConfig(activity.templateConfig);
                ItemListSource n = activity.shapeTemplate;
                if (n != null) {
                    ((AppLaunchController) n).setScale(activity.iconSizeScale);
                }
                activity.previewView.setIconSizeScale(activity.iconSizeScale);
                activity.previewView.setShapeTempalte(activity.shapeTemplate);
                return;
            }
            // Filtering and antialiasing are turned on so the bitmap is smoothed when drawn
            // scaled, then it becomes the photo background.
            case 16: {
                Bitmap bitmap = (Bitmap) this.payload;
                PhotoFrameView photoFrameView = (PhotoFrameView) this.target;
                Resources resources = photoFrameView.getResources();
                BitmapDrawable bmpDraw = new BitmapDrawable(resources, bitmap);
                bmpDraw.setFilterBitmap(true);
                bmpDraw.setAntiAlias(true);
                photoFrameView.setPhotoBackground(bmpDraw);
                return;
            }
            // Any exception while switching icon packs is recorded in loadFailed instead of
            // propagating.
            case 17: {
                Context context = (Context) this.payload;
                LauncherIconCache iconCache2 = (LauncherIconCache) this.target;
                try {
                    iconCache2.iconTheme.switchIconPack(context, iconCache2.themePackage);
                    return;
                } catch (Exception unused3) {
                    iconCache2.iconTheme.loadFailed = true;
                    return;
                }
            }
            case 18: {
                ArrayList<?> list = (ArrayList<?>) this.payload;
                MultiCallbackHolder holder = (MultiCallbackHolder) this.target;
                holder.onOptionsLoaded(list);
                return;
            }
            // A null callback is tolerated and the list is dropped.
            case 19: {
                ArrayList list = (ArrayList) this.payload;
                ItemListCallback callback = (ItemListCallback) this.target;
                if (callback != null) {
                    callback.onItemsLoaded(list);
                    return;
                }
                return;
            }
            // Anything thrown by the task, including Errors since Throwable is caught, is wrapped
            // in a ProviderCallbackException and passed to fail.
            case 20: {
                OpenConnectionTask task = (OpenConnectionTask) this.target;
                CheckedTask reader = (CheckedTask) this.payload;
                try {
                    reader.runTask();
                } catch (Throwable th) {
                    task.fail(new ProviderCallbackException("Exception received from UploadDataProvider", th));
                }
                return;
            }
            // Hands the redirect, together with the task's current URL, to the callback executor
            // under the label "onRedirectReceived".
            case 21: {
                OpenConnectionTask task = (OpenConnectionTask) this.target;
                RedirectInfo request = (RedirectInfo) this.payload;
                task.callbackExecutor.execute(new RedirectNotifier(task.callbackExecutor, request, task.currentUrl), "onRedirectReceived");
                return;
            }
            // Queues a TaskRunnable4 of kind 15 for the reader through dispatch, labelled "read".
            case 22: {
                OpenConnectionTask task = (OpenConnectionTask) this.target;
                DispatchTask2 reader = (DispatchTask2) this.payload;
                task.dispatch(new TaskRunnable4(15, task, reader), "read");
                return;
            }
            case 23: {
                ShortcutTag shortcutTag = (ShortcutTag) this.payload;
                FolderInfo folderInfo = (FolderInfo) this.target;
                folderInfo.removeApp(shortcutTag, false);
                return;
            }
            case 24: {
                AdaptiveWindowListener observer = (AdaptiveWindowListener) this.target;
                AdaptiveWindowState adaptiveWindowState = (AdaptiveWindowState) this.payload;
                observer.onWindowStateChanged(adaptiveWindowState);
                return;
            }
            // Shows a long toast made of a fixed prefix and the exception message; a null message
            // appears as "null".
            case 25: {
                final Exception exception = (Exception) this.payload;
                final Context context = (MainActivity) this.target;
                Toast.makeText(context, "创建失败：" + exception.getMessage(), Toast.LENGTH_LONG).show();
                return;
            }
            case 26: {
                final Bitmap litPreviewBitmap = (Bitmap) this.payload;
                final MainActivity mainActivity = (MainActivity) this.target;
                mainActivity.getBinding().previewImage.setImageBitmap(litPreviewBitmap);
                return;
            }
            // Shares a zip report. It tries FileProvider authorities in order until one gives a
            // URI, attaches that URI with read permission, opens a chooser and shows a toast. If
            // the chooser cannot start, the report's absolute path is shown instead.
            case 27: {
                Activity activity = (Activity) this.target;
                Context applicationContext = activity.getApplicationContext();
                String packageName;
                // Falls back to the activity's package name if reading the application info
                // throws.
                try {
                    packageName = applicationContext.getApplicationInfo().packageName;
                } catch (Exception unused4) {
                    packageName = activity.getPackageName();
                }
                File file = (File) this.payload;
                // Eight candidates: .provider and .fileProvider for the activity package, the
                // application-context package and the resolved package, followed by two fixed
                // authorities. Duplicate names simply repeat an attempt.
                List<String> authorities = Arrays.asList(new String[]{StringBuilderUtils.concatTwo(activity.getPackageName(), ".provider"), StringBuilderUtils.concatTwo(activity.getPackageName(), ".fileProvider"), StringBuilderUtils.concatTwo(applicationContext.getPackageName(), ".provider"), StringBuilderUtils.concatTwo(applicationContext.getPackageName(), ".fileProvider"), StringBuilderUtils.concatTwo(packageName, ".provider"), StringBuilderUtils.concatTwo(packageName, ".fileProvider"), "com.newlook.launcher.provider", "com.newlook.launcher.fileProvider"});
                Uri uri = null;
                // Try each candidate authority until one yields a content URI for the report
                for (String authority : (List<String>) CollectionUtils.toList(authorities)) {
                    // An IllegalArgumentException moves silently to the next authority; other
                    // exceptions are logged first. The first non-null URI ends the loop.
                    try {
                        uri = FileProvider.d(activity, file, authority);
                        if (uri != null) {
                            break;
                        }
                    } catch (IllegalArgumentException e) {
                        e.getMessage();
                    } catch (Exception e2) {
                        Log.e("ZipExporter", "FileProvider error with authority " + authority + ": " + e2.getMessage(), null);
                    }
                }
                // The label stays "Launcher" if the lookup throws.
                String str = "Launcher";
                try {
                    str = activity.getPackageManager().getApplicationLabel(activity.getApplicationInfo()).toString();
                } catch (Exception unused5) {
                }
                Intent type = new Intent("android.intent.action.SEND").setType("application/zip");
                // Without a URI the intent is still sent, just with no stream and no grant.
                if (uri != null) {
                    type.putExtra("android.intent.extra.STREAM", uri);
                    type.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
                type.putExtra("android.intent.extra.SUBJECT", str + " \u81ea\u52a8\u5316\u6d4b\u8bd5\u62a5\u544a");
                type.putExtra("android.intent.extra.TEXT", "Autotest suite finished. See " + file.getName() + " for details.");
                file.getName();
                Objects.toString(uri);
                Intent createChooser = Intent.createChooser(type, "Share Autotest Report");
                createChooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    activity.startActivity(createChooser);
                    Toast.makeText(activity, "Suite finished - report generated, share sheet opened", Toast.LENGTH_SHORT).show();
                    // A ReportPathToast is posted to the main looper 1200 ms after the first
                    // toast.
                    new Handler(Looper.getMainLooper()).postDelayed(new ReportPathToast(activity, file), 1200L);
                } catch (Exception e3) {
                    Log.e("ZipExporter", "Share chooser start failed, fallback to path toast", e3);
                    Toast.makeText(activity, "Share failed - report saved to:\n" + file.getAbsolutePath(), Toast.LENGTH_LONG).show();
                }
                ExecutorService executor = BackgroundExecutors.executor;
                try {
                    Object instance = OptionalFeature.instance;
                } catch (Throwable th2) {
                }
                return;
            }
            // Decodes the chosen image, crops it to the suggested wallpaper size, sets it and
            // saves the suggested dimension. A ReloadTask of kind 26 is posted to the view
            // afterwards, including when either step failed with a caught exception.
            case 28: {
                final MineThemeTabView mineThemeTabView = (MineThemeTabView) this.target;
                final String selectedWallpaperPath = (String) this.payload;
                final Context context2 = mineThemeTabView.context;
                Bitmap decodedBitmap = null;
                // A failed decode, OutOfMemoryError included, leaves decodedBitmap null and
                // continues.
                try {
                    decodedBitmap = BitmapFactory.decodeFile(selectedWallpaperPath);
                } catch (OutOfMemoryError unused8) {
                } catch (Exception ex) {
                }
                try {
                    final PointF calculatedSuggest = WallpaperUtils.getWallpaperSuggest(
                            context2.getResources(),
                            (WindowManager) context2.getSystemService(Context.WINDOW_SERVICE));
                    final Bitmap finalBitmap = WallpaperUtils.cropWallpaperBitmap(
                            decodedBitmap, calculatedSuggest, null);
                    WallpaperUtils.realSetWallpaper(context2, finalBitmap, calculatedSuggest);
                    WallpaperUtils.saveSuggestWallpaperDimension(context2);
                } catch (Exception ex2) {
                    AppLogger.logger.logError(new Object[0]);
                }
                mineThemeTabView.post(new ReloadTask(26, mineThemeTabView));
                return;
            }
            // Hides the loading indicator.
            case 30:
                AVLoadingIndicatorView aVLoadingIndicatorView = (AVLoadingIndicatorView) this.target;
                IndicatorState indicatorState = AVLoadingIndicatorView.DEFAULT_STATE;
                aVLoadingIndicatorView.setVisibility(View.GONE);
                return;
            case 31:
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) this.target;
                actionBarOverlayLayout.e();
                actionBarOverlayLayout.w = actionBarOverlayLayout.d.animate().translationY(0.0f).setListener(actionBarOverlayLayout.x);
                return;
            case 32:
                ((Launcher) ((Activity) this.target)).performDeferredAction();
                return;
            // The tab bar is fully opaque unless drawer content exists and asks for the tab bar to
            // be hidden.
            case 33:
                AppsCustomizeTabHost appsCustomizeTabHost = (AppsCustomizeTabHost) this.target;
                AppsCustomizePagedView appsCustomizePagedView = ((Launcher) appsCustomizeTabHost.context).appsCustomizeContent;
                if (appsCustomizePagedView == null || !appsCustomizePagedView.hideTabBar) {
                    appsCustomizeTabHost.tabsContainer.setAlpha(1.0f);
                    return;
                } else {
                    appsCustomizeTabHost.tabsContainer.setAlpha(0.0f);
                    return;
                }
            // Auto-scroll frame. While scrolling is on, the first frame after animating restarts
            // the ramp timing. Each frame cancels the view's pending touch once, scrolls by
            // velocity times an eased time delta and reposts itself. An expired ramp-down or a
            // false shouldScroll stops the loop.
            case 34:
                AutoScrollTouchListener autoScrollTouchListener = (AutoScrollTouchListener) this.target;
                View view = autoScrollTouchListener.view;
                AutoScrollState autoScrollState = autoScrollTouchListener.state;
                if (autoScrollTouchListener.scrolling) {
                    if (autoScrollTouchListener.animating) {
                        autoScrollTouchListener.animating = false;
                        autoScrollState.startTime = AnimationUtils.currentAnimationTimeMillis();
                        autoScrollState.stopTime = -1;
                        autoScrollState.deltaTime = autoScrollState.startTime;
                        autoScrollState.stopValue = 0.5f;
                    }
                    // Continues while no stop time is set (stopTime <= 0) or the ramp-down after
                    // it has not yet elapsed. For example, stopTime 1000 with rampDownDuration 500
                    // keeps scrolling until time 1500.
                    if (autoScrollState.stopTime <= 0 || AnimationUtils.currentAnimationTimeMillis() <= autoScrollState.stopTime + autoScrollState.rampDownDuration) {
                        if (autoScrollTouchListener.shouldScroll()) {
                            if (autoScrollTouchListener.down) {
                                autoScrollTouchListener.down = false;
                                j = SystemClock.uptimeMillis();
                                // Action 3 is ACTION_CANCEL; it is sent once per touch-down,
                                // stamped with the current uptime, so the view ends its own
                                // handling of the gesture.
                                MotionEvent obtain = MotionEvent.obtain(j, j, 3, 0.0f, 0.0f, 0);
                                view.onTouchEvent(obtain);
                                obtain.recycle();
                            }
                            // deltaTime is set by the restart above; a zero value means it never
                            // ran, and fail is called instead of scrolling.
                            if (autoScrollState.deltaTime != 0) {
                                j = AnimationUtils.currentAnimationTimeMillis();
                                float interpolate = autoScrollState.interpolate(j);
                                long j2 = j - autoScrollState.deltaTime;
                                autoScrollState.deltaTime = j;
                                // Scales the elapsed time by 4x - 4x² of the interpolated value x,
                                // which peaks at 1 when x is 0.5. For example, x = 0.25 over 16 ms
                                // gives 16 × 0.75 = 12, so a velocity of 2 scrolls 24 px.
                                float f = ((float) j2) * (interpolate * 4.0f + -4.0f * interpolate * interpolate);
                                autoScrollTouchListener.performScroll((int) (autoScrollState.targetVelocityX * f), (int) (f * autoScrollState.targetVelocityY));
                                WeakHashMap viewMap = ViewHelper.viewMap;
                                // Reposts this same task for the next animation frame.
                                view.postOnAnimation(this);
                                return;
                            }
                            ErrorHelper.fail("Cannot compute scroll delta before calling start()");
                            return;
                        }
                        autoScrollTouchListener.scrolling = false;
                        return;
                    }
                    autoScrollTouchListener.scrolling = false;
                    return;
                }
                return;
            // Queries in-app purchases, and then subscriptions only when they are supported, each
            // with its own callback wrapping this task. Nothing happens while the billing client
            // is null.
            case 35:
                BillingManager billingManager = (BillingManager) this.target;
                if (billingManager.client != null) {
                    HashSpec hashSpec = new HashSpec();
                    hashSpec.productType = "inapp";
                    BillingParams params = hashSpec.build();
                    billingManager.client.queryPurchases(params, new TypedDelegate(9, this));
                    if (billingManager.isSubscriptionSupported()) {
                        hashSpec = new HashSpec();
                        hashSpec.productType = "subs";
                        params = hashSpec.build();
                        billingManager.client.queryPurchases(params, new CallbackHost(8, this));
                        return;
                    }
                    return;
                }
                return;
            case 36:
                BottomSheetTask bottomSheetTask = (BottomSheetTask) this.target;
                bottomSheetTask.pending = false;
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) bottomSheetTask.sheet;
                if (bottomSheetBehavior.M == null || !bottomSheetBehavior.M.continueSettling()) {
                    if (bottomSheetBehavior.L == 2) {
                        bottomSheetBehavior.M(bottomSheetTask.state);
                        return;
                    }
                    return;
                }
                bottomSheetTask.continueSettlingToState(bottomSheetTask.state);
                return;
            case 37:
                ((Carousel) this.target).p.setProgress(0.0f);
                return;
            // Decodes each configured path without holding the lock, then copies the results into
            // the shared slots and sets loaded under the lock, so only the copy and the flag are
            // guarded.
            case 38:
                try {
                    int length = ((WallpaperLoader) this.target).paths.length;
                    Bitmap[] bitmapArr = new Bitmap[length];
                    for (int i = 0; i < ((WallpaperLoader) this.target).paths.length; i++) {
                        Bitmap bitmap;
                        String str = ((WallpaperLoader) this.target).paths[i];
                        // A null, empty or missing path leaves a null slot instead of failing the
                        // whole load.
                        if (str == null || str.isEmpty() || !new File(str).exists()) {
                            bitmap = null;
                        } else {
                            try {
                                bitmap = BitmapFactory.decodeFile(str);
                            } catch (Exception e2) {
                                Log.e("GravityWallpaperGL", "\u89e3\u7801\u56fe\u7247\u5931\u8d25: " + str, e2);
                                bitmap = null;
                            }
                        }
                        bitmapArr[i] = bitmap;
                    }
                    synchronized (((WallpaperLoader) this.target).lock) {
                        // Copies the smaller of the two lengths. With 4 paths and 3 slots the
                        // fourth bitmap is dropped; with 2 paths, slots 2 and up keep their
                        // earlier contents.
                        System.arraycopy(bitmapArr, 0, ((WallpaperLoader) this.target).slots, 0, Math.min(length, ((WallpaperLoader) this.target).slots.length));
                        ((WallpaperLoader) this.target).loaded = true;
                    }
                    return;
                } catch (Exception e3) {
                    Log.e("GravityWallpaperGL", "\u52a0\u8f7d\u56fe\u7247\u5931\u8d25: ", e3);
                    return;
                }
            // Clock tick: removes any queued post of this task so that only one stays pending,
            // updates the time when enabled and reposts for the next whole minute. A disabled
            // controller ends the loop.
            case 39:
                ComposeClockController composeClockController = (ComposeClockController) this.target;
                View hostWidgetView = composeClockController.widgetView;
                hostWidgetView.removeCallbacks(this);
                if (composeClockController.enabled) {
                    composeClockController.updateTime();
                    j = System.currentTimeMillis();
                    // Schedule the next tick at the start of the next minute
                    Calendar instance = Calendar.getInstance();
                    instance.setTimeInMillis(j);
                    // Fields 12, 13 and 14 are MINUTE, SECOND and MILLISECOND. At 10:15:42.300 the
                    // next tick is 10:16:00.000, a delay of 17700 ms.
                    instance.add(12, 1);
                    instance.set(13, 0);
                    instance.set(14, 0);
                    j = instance.getTimeInMillis() - j;
                    // A non-positive delay is replaced by 1000 ms so the loop keeps running.
                    if (j <= 0) {
                        j = 1000;
                    }
                    hostWidgetView.postDelayed(this, j);
                    return;
                }
                return;
            // Posts the time runnable to the clock's handler when both exist, then reposts itself
            // after 1000 ms. A repost that throws ends the loop silently.
            case 40:
                ClockView clockView = (ClockView) this.target;
                SwitchRunnable switchRunnable = clockView.timeRunnable;
                if (switchRunnable != null) {
                    Handler handler = clockView.handler;
                    if (handler != null) {
                        handler.post(switchRunnable);
                    }
                }
                try {
                    clockView.postDelayed(this, 1000);
                    return;
                } catch (Exception e4) {
                    return;
                }
            // Moves the view one stepSize per axis toward base minus origin plus the truncated
            // offset, snapping once less than a full step remains. stepRunnable is polled again
            // every 10 ms even when the view is already in place.
            case 41:
                SmoothFollowView followView = (SmoothFollowView) this.target;
                float translationX = followView.getTranslationX();
                float translationY = followView.getTranslationY();
                float f2 = followView.baseX - followView.originX + (int) followView.offsetX;
                float f3 = followView.baseY - followView.originY + (int) followView.offsetY;
                if (translationX != f2 || translationY != f3) {
                    float f4 = f2 - translationX;
                    float f5 = followView.stepSize;
                    // For example, target 25, current 0 and step 10 give i2 = 2, so x becomes 10.
                    // At x = 20 the remaining 5 truncates to 0 and x snaps to 25.
                    int i2 = (int) (f4 / f5);
                    int i3 = (int) ((f3 - translationY) / f5);
                    // Move one step toward the target on each axis
                    if (i2 == 0) {
                        followView.setTranslationX(f2);
                    } else {
                        // signX is the sign of i2, either +1 or -1.
                        int signX = i2 / Math.abs(i2);
                        followView.setTranslationX(translationX + followView.stepSize * signX);
                    }
                    if (i3 == 0) {
                        followView.setTranslationY(f3);
                    } else {
                        int signY = i3 / Math.abs(i3);
                        followView.setTranslationY(translationY + followView.stepSize * signY);
                    }
                }
                followView.postDelayed(followView.stepRunnable, 10);
                return;
            // Starts authentication with the crypto object held first in the authenticator pair.
            case 42:
                FingerprintHelper fingerprintHelper = (FingerprintHelper) this.target;
                FingerprintHelper.startAuthentication(fingerprintHelper, (FingerprintManager.CryptoObject) fingerprintHelper.authenticator.first);
                return;
            case 43:
                View view2 = (View) this.target;
                ((FloatingActionButton) view2).refreshState();
                View label = (View) view2.getTag(R.id.fab_label);
                return;
            // Asks the parent to stop intercepting the rest of this touch sequence.
            case 44:
                ViewParent parent = ((TouchHolder) this.target).touchView.getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                    return;
                }
                return;
            case 45:
                ((androidx.fragment.app.p) this.target).startPostponedEnterTransition();
                return;
            case 46:
                ((androidx.fragment.app.z) this.target).A(true);
                return;
            // Rebuilds the frame widget. It clears the slot containers, uses the optional user
            // photo as background and draws the border from <frame_back>.png in the frame's
            // resource folder. Both views get the dp_150 height, and the dp_312 width unless the
            // span is "2x2", where width equals height. It then lays out either the single photo
            // view or one AddImageView per frame slot.
            case 47:
                FrameWidgetView frameWidgetView = ((FrameHolder) this.target).frameWidgetView;
                Context context = frameWidgetView.context;
                ImageView imageView = frameWidgetView.photoView;
                FrameWidgetBean bean = frameWidgetView.bean;
                if (bean != null) {
                    String download_url = bean.getDownload_url();
                    // The folder name is the download URL's last path segment without its
                    // extension: "a/b/rose.zip" gives "rose".
                    String substring = download_url.substring(download_url.lastIndexOf("/") + 1, download_url.lastIndexOf("."));
                    File file = new File(new File(context.getExternalFilesDir(null), "res").getAbsolutePath() + "/frame_widget/" + substring);
                    RelativeLayout backgroundLayout = (RelativeLayout) frameWidgetView.findViewById(R.id.rl_bg2);
                    for (int containerId : frameWidgetView.containerIds) {
                        ((ViewGroup) frameWidgetView.findViewById(containerId)).removeAllViews();
                    }
                    try {
                        HashMap hashMap = AppIconCache.bitmapCache;
                        File previewFile = PreviewLoader.findPreviewFile(context, frameWidgetView.bean.getFrame_name(), frameWidgetView.bean.getFrame_preview());
                        if (previewFile != null) {
                            // Finding a preview file clears the background layout's background;
                            // errors while reading it are ignored.
                            try (FileInputStream previewStream = new FileInputStream(previewFile)) {
                                BitmapFactory.decodeStream(previewStream);
                            } catch (IOException e5) {
                            }
                            backgroundLayout.setBackground(null);
                        }
                        // A photo is loaded from app-private storage only for a non-empty path
                        // other than the "photo_path_def" placeholder. A missing file or failed
                        // decode leaves the background unchanged.
                        if (!TextUtils.isEmpty(frameWidgetView.photoPath) && !TextUtils.equals(frameWidgetView.photoPath, "photo_path_def")) {
                            Bitmap photo;
                            try {
                                String photoPath = frameWidgetView.photoPath;
                                try (FileInputStream photoStream = context.openFileInput(photoPath)) {
                                    photo = BitmapFactory.decodeStream(photoStream);
                                } catch (FileNotFoundException e6) {
                                    e6.printStackTrace();
                                    photo = null;
                                }
                            } catch (Exception e7) {
                                photo = null;
                            }
                            if (photo != null) {
                                backgroundLayout.setBackground(new BitmapDrawable(photo));
                                backgroundLayout.setVisibility(View.VISIBLE);
                            }
                        }
                        View borderView = frameWidgetView.findViewById(R.id.border_photo);
                        borderView.setVisibility(View.VISIBLE);
                        borderView.setBackground(null);
                        // A missing or unreadable border image leaves the border view visible with
                        // no background.
                        try (FileInputStream borderStream = new FileInputStream(new File(file, frameWidgetView.bean.getFrame_back() + ".png"))) {
                            Bitmap border = BitmapFactory.decodeStream(borderStream);
                            borderView.setBackground(new BitmapDrawable(border));
                        } catch (IOException e9) {
                        }
                        int height = frameWidgetView.getResources().getDimensionPixelSize(R.dimen.dp_150);
                        int width;
                        if (TextUtils.equals(frameWidgetView.bean.getFrame_span(), "2x2")) {
                            width = height;
                        } else {
                            width = frameWidgetView.getResources().getDimensionPixelSize(R.dimen.dp_312);
                        }
                        backgroundLayout.getLayoutParams().width = width;
                        backgroundLayout.getLayoutParams().height = height;
                        borderView.getLayoutParams().width = width;
                        borderView.getLayoutParams().height = height;
                        if (ThemeUtils.isEmpty(frameWidgetView.bean.getSize())) {
                            // Single photo frame
                            imageView.setVisibility(View.VISIBLE);
                            imageView.setImageBitmap(null);
                            // Only the first crop URI is used, decoded from its path; a null URI
                            // or failed decode leaves the view empty.
                            if (ThemeUtils.isNotEmpty(frameWidgetView.bean.getFrame_item_crop())) {
                                Uri uri = frameWidgetView.bean.getFrame_item_crop().get(0);
                                if (uri != null) {
                                    Bitmap cropBitmap = BitmapFactory.decodeFile(uri.getPath());
                                    if (cropBitmap != null) {
                                        imageView.setImageBitmap(cropBitmap);
                                    }
                                }
                            }
                            imageView.setOnClickListener(new ClickHandler3(11, frameWidgetView));
                        } else {
                            // One image view per frame slot, placed by its relative size and position
                            backgroundLayout.removeAllViews();
                            imageView.setVisibility(View.GONE);
                            for (int i4 = 0; i4 < frameWidgetView.bean.getSize().size(); i4++) {
                                Size size = frameWidgetView.bean.getSize().get(i4);
                                AddImageView addImageView = new AddImageView(context);
                                float layoutWidth = width;
                                float layoutHeight = height;
                                // Slot size and position are fractions of the layout. Width 0.5
                                // and x 0.25 on a 600 px wide layout give a 300 px wide view
                                // shifted 150 px to the right.
                                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) (size.getWidth() * layoutWidth), (int) (size.getHeight() * layoutHeight));
                                addImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                                addImageView.setImageDrawable(null);
                                // Crop URIs are read by slot index, so the crop list must be at
                                // least as long as the size list.
                                Uri uri2 = frameWidgetView.bean.getFrame_item_crop().get(i4);
                                if (uri2 != null) {
                                    Bitmap decodeFile = BitmapFactory.decodeFile(uri2.getPath());
                                    if (decodeFile != null) {
                                        addImageView.setImageBitmap(decodeFile);
                                    }
                                }
                                // Rules 10 and 9 are ALIGN_PARENT_TOP and ALIGN_PARENT_LEFT, so
                                // the translations are measured from the top-left corner.
                                layoutParams.addRule(10);
                                layoutParams.addRule(9);
                                AppLogger.INSTANCE.tag("FrameWidgetView");
                                AnimatorPair.describeLayout(size.getX(), size.getY(), width, height, size.getWidth());
                                addImageView.setTranslationX(size.getX() * layoutWidth);
                                addImageView.setTranslationY(size.getY() * layoutHeight);
                                backgroundLayout.addView(addImageView, layoutParams);
                                // Each click listener keeps its own slot index.
                                addImageView.setOnClickListener(new FrameSlotClickListener(frameWidgetView, i4));
                            }
                        }
                    } catch (Exception e8) {
                        // Any exception during the rebuild is printed and abandons whatever steps
                        // remain.
                        e8.printStackTrace();
                        return;
                    }
                }
                return;
            // After 1000 ms, posts a SwitchRunnable2 of kind 12 with the activity and the shared
            // launcher model.
            case 48:
                IOSSelectUsedAppsActivity iOSSelectUsedAppsActivity = (IOSSelectUsedAppsActivity) ((SwitchRunnable) this.target).target;
                int requestCode = IOSSelectUsedAppsActivity.REQUEST_CODE;
                LauncherModel launcherModel = LauncherAppState.getInstance(iOSSelectUsedAppsActivity).model;
                iOSSelectUsedAppsActivity.contentView.postDelayed(new SwitchRunnable2(12, iOSSelectUsedAppsActivity, launcherModel, false), 1000);
                return;
            // contentHeight is 29 dp in pixels plus the measured heights of the first content
            // child's children, except the last one. For example, children of 100, 80 and 40 px
            // add 180.
            case 49:
                IOSSelectUsedAppsActivity iOSSelectUsedAppsActivity2 = (IOSSelectUsedAppsActivity) this.target;
                iOSSelectUsedAppsActivity2.contentHeight = LauncherUtilities.dpToPx(29.0f, iOSSelectUsedAppsActivity2.getResources().getDisplayMetrics());
                ViewGroup viewGroup = (ViewGroup) iOSSelectUsedAppsActivity2.contentView.getChildAt(0);
                for (int i6 = 0; i6 < viewGroup.getChildCount() - 1; i6++) {
                    View childAt = viewGroup.getChildAt(i6);
                    iOSSelectUsedAppsActivity2.contentHeight += childAt.getMeasuredHeight();
                }
                return;
            // Only when an active handler exists: reads the first column of the icon_shape_name
            // row and, if it is non-empty, writes it as "name" to icon_shape_name_preview.
            case 50:
                IconShapeStore iconShapeStore = (IconShapeStore) this.target;
                VariantHandler variantHandler = iconShapeStore.dataHelper;
                if (LauncherActionHandler.getInstance(iconShapeStore.context).activeHandler != null) {
                    // Copy the current icon shape name into the preview entry
                    Cursor cursor = iconShapeStore.resolver.query(variantHandler.uriBuilder.build("icon_shape_name"), null, null, null, null);
                    if (cursor != null) {
                        if (cursor.getCount() > 0 && cursor.moveToFirst()) {
                            String string = cursor.getString(0);
                            if (!TextUtils.isEmpty(string)) {
                                ContentValues contentValues = new ContentValues();
                                contentValues.put("name", string);
                                iconShapeStore.resolver.update(variantHandler.uriBuilder.build("icon_shape_name_preview"), contentValues, null, null);
                            }
                        }
                        // The cursor is closed whether or not a row was read.
                        cursor.close();
                        return;
                    }
                    return;
                }
                return;
            // For each entry, in order, appends the icon of the first activity resolving its
            // intent, or a bitmap created from the entry's own bitmap when none resolves.
            // onIconsLoaded runs after the whole list is filled.
            case 51:
                ArrayList arrayList;
                IconShapeSettingActivity iconShapeSettingActivity = (IconShapeSettingActivity) this.target;
                arrayList = iconShapeSettingActivity.appIcons;
                PackageManager packageManager = iconShapeSettingActivity.getPackageManager();
                for (int i7 = 0; i7 < IconShapeSettingActivity.APP_ENTRIES.size(); i7++) {
                    AppEntry2 appEntry2 = IconShapeSettingActivity.APP_ENTRIES.get(i7);
                    List<ResolveInfo> queryIntentActivities = packageManager.queryIntentActivities(appEntry2.intent, 0);
                    if (queryIntentActivities.size() > 0) {
                        arrayList.add(UiUtils.createIconBitmap(queryIntentActivities.get(0).loadIcon(packageManager), iconShapeSettingActivity.getApplicationContext()));
                    } else {
                        arrayList.add(Bitmap.createBitmap(appEntry2.iconBitmap));
                    }
                }
                iconShapeSettingActivity.onIconsLoaded();
                return;
            // When folders exist, the folder list is initialised and the first folder selected; a
            // null or empty list does nothing.
            case 52:
                ImageSelectorActivity imageSelectorActivity = (ImageSelectorActivity) ((ObjectWrapper2) this.target).target;
                if (!(imageSelectorActivity.folders == null || imageSelectorActivity.folders.isEmpty())) {
                    ImageSelectorActivity.initFolderList(imageSelectorActivity);
                    imageSelectorActivity.setFolder((ImageFolder) imageSelectorActivity.folders.get(0));
                    return;
                }
                return;
            // Drag auto-scroll frame for a held item. It measures how far the item, moved by
            // velocityX and velocityY, extends past the padded edge in its direction of movement,
            // and lets touchCallback.computeScroll scale that by item size and elapsed time. It
            // then scrolls and reposts itself while some scroll remains.
            case 53:
                AutoScrollTask autoScrollTask = (AutoScrollTask) this.target;
                if (autoScrollTask.holder != null) {
                    long currentTimeMillis = System.currentTimeMillis();
                    long startTime = autoScrollTask.dragScrollStartTime;
                    // Elapsed drag-scroll time; 0 when the start marker is still Long.MIN_VALUE.
                    long j3 = startTime != Long.MIN_VALUE ? currentTimeMillis - startTime : 0;
                    androidx.recyclerview.widget.k layoutManager = autoScrollTask.recyclerView.getLayoutManager();
                    if (autoScrollTask.tmpRect == null) {
                        autoScrollTask.tmpRect = new Rect();
                    }
                    layoutManager.d(autoScrollTask.tmpRect, autoScrollTask.holder.a);
                    // Horizontal overshoot beyond the padded bounds
                    int scrollX;
                    if (layoutManager.e()) {
                        int left = (int) (autoScrollTask.baseX + autoScrollTask.velocityX);
                        scrollX = left - autoScrollTask.tmpRect.left - autoScrollTask.recyclerView.getPaddingLeft();
                        float dx = autoScrollTask.velocityX;
                        // Moving left keeps a negative left overshoot, moving right keeps only a
                        // positive right overshoot, and anything else becomes 0. For example, left
                        // 5, rect.left 0, padding 10 and velocityX -3 give -5.
                        if (!(dx < 0.0f) || scrollX >= 0) {
                            if (!(dx > 0.0f)) {
                                scrollX = 0;
                            } else {
                                scrollX = autoScrollTask.holder.a.getWidth() + left + autoScrollTask.tmpRect.right - (autoScrollTask.recyclerView.getWidth() - autoScrollTask.recyclerView.getPaddingRight());
                                if (scrollX <= 0) {
                                    scrollX = 0;
                                }
                            }
                        }
                    } else {
                        scrollX = 0;
                    }
                    // Vertical overshoot beyond the padded bounds
                    int computeScroll = 0;
                    if (layoutManager.f()) {
                        int top = (int) (autoScrollTask.baseY + autoScrollTask.velocityY);
                        int a = top - autoScrollTask.tmpRect.top - autoScrollTask.recyclerView.getPaddingTop();
                        float dy = autoScrollTask.velocityY;
                        // The same rule applies vertically: moving up keeps a negative top
                        // overshoot, and moving down keeps only a positive bottom overshoot.
                        if (!(dy < 0.0f) || a >= 0) {
                            if (dy > 0.0f) {
                                a = autoScrollTask.holder.a.getHeight() + top + autoScrollTask.tmpRect.bottom - (autoScrollTask.recyclerView.getHeight() - autoScrollTask.recyclerView.getPaddingBottom());
                                if (a > 0) {
                                    computeScroll = a;
                                }
                            }
                        } else {
                            computeScroll = a;
                        }
                    }
                    if (scrollX != 0) {
                        int width = autoScrollTask.holder.a.getWidth();
                        autoScrollTask.recyclerView.getWidth();
                        scrollX = autoScrollTask.touchCallback.computeScroll(autoScrollTask.recyclerView, width, scrollX, j3);
                    }
                    if (computeScroll != 0) {
                        int height = autoScrollTask.holder.a.getHeight();
                        autoScrollTask.recyclerView.getHeight();
                        computeScroll = autoScrollTask.touchCallback.computeScroll(autoScrollTask.recyclerView, height, computeScroll, j3);
                    }
                    // With no scroll needed, the start marker is reset and the loop ends without
                    // reposting.
                    if (scrollX == 0 && computeScroll == 0) {
                        autoScrollTask.dragScrollStartTime = Long.MIN_VALUE;
                        return;
                    }
                    // The first frame that moves starts the drag-scroll clock.
                    if (autoScrollTask.dragScrollStartTime == Long.MIN_VALUE) {
                        autoScrollTask.dragScrollStartTime = currentTimeMillis;
                    }
                    autoScrollTask.recyclerView.scrollBy(scrollX, computeScroll);
                    androidx.recyclerview.widget.o holder = autoScrollTask.holder;
                    if (holder != null) {
                        autoScrollTask.applyScroll(holder);
                    }
                    // Removes any queued scrollRunnable before reposting this task.
                    autoScrollTask.recyclerView.removeCallbacks(autoScrollTask.scrollRunnable);
                    WeakHashMap viewMap2 = ViewHelper.viewMap;
                    autoScrollTask.recyclerView.postOnAnimation(this);
                    return;
                }
                return;
            // The style is stored as a string. "0" and "1" both open WallpaperTabActivity with
            // request code 10, and other numbers do nothing. A non-numeric value makes parseInt
            // throw NumberFormatException.
            case 54:
                Launcher launcher = ((LauncherActionListener2) this.target).launcher;
                int[] colorValues = ThemePrefs.COLOR_VALUES;
                int parseInt = Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(launcher).getString("pref_desktop_style_to_select_wallpaper", "0"));
                if (parseInt == 0) {
                    launcher.startActivityForResult(new Intent(launcher, WallpaperTabActivity.class), 10);
                    return;
                } else if (parseInt == 1) {
                    launcher.startActivityForResult(new Intent(launcher, WallpaperTabActivity.class), 10);
                    return;
                } else {
                    return;
                }
            case 55:
                LauncherSetting.start(((LauncherActionListener2) this.target).launcher);
                return;
            case 56:
                ModelTask.execute((ModelTask) this.target);
                return;
            // With color mode on and night mode off, judges from the wallpaper palette whether the
            // wallpaper is light. Light or dark colors are applied and the value saved only when
            // the result differs from the saved pref_wallpaper_is_light.
            case 57:
                String str2 = "false";
                LauncherLoadingTermsView launcherLoadingTermsView = (LauncherLoadingTermsView) ((LauncherTaskHandler) this.target).target;
                if (ThemePrefs.isColorModeEnabled(launcherLoadingTermsView.getContext()) && !ThemePrefs.isNightModeEnabled(launcherLoadingTermsView.getContext())) {
                    PaletteResult paletteResult = WallpaperPaletteStore.extractPalette(launcherLoadingTermsView.getContext());
                    if (paletteResult != null) {
                        List colors = paletteResult.colors;
                        // The wallpaper counts as light when its palette has no white
                        if (!WallpaperPaletteStore.matchesColor(Color.WHITE, Collections.unmodifiableList(colors))) {
                            str2 = "true";
                        } else {
                            WallpaperPaletteStore.matchesColor(Color.BLACK, Collections.unmodifiableList(colors));
                        }
                        String savedValue = PreferenceManager.getDefaultSharedPreferences(launcherLoadingTermsView.getContext()).getString("pref_wallpaper_is_light", null);
                        // A missing saved value counts as a change, so the first evaluation
                        // writes.
                        if (savedValue == null || !savedValue.equals(str2)) {
                            Context viewContext;
                            // Both branches set the drawer style to "Dark"; they differ only in
                            // the weather icon flag and the two color resources.
                            if (str2.equals("true")) {
                                ThemePrefs.setWeatherIconColor(LauncherApplication.instance, Boolean.TRUE);
                                ThemePrefs.setWeatherWidgetColorValue(launcherLoadingTermsView.getContext(), launcherLoadingTermsView.getResources().getColor(R.color.wallpaper_change_light));
                                ThemePrefs.setDesktopIconLabelColor(launcherLoadingTermsView.getContext(), launcherLoadingTermsView.getResources().getColor(R.color.wallpaper_change_light));
                                ThemePrefs.setDrawerBgColorStyle(launcherLoadingTermsView.getContext(), "Dark");
                                viewContext = launcherLoadingTermsView.getContext();
                                PreferenceHelper.getInstance(viewContext).putString(PreferenceHelper.getPrefName(viewContext), "pref_wallpaper_is_light", str2);
                                return;
                            }
                            ThemePrefs.setWeatherIconColor(LauncherApplication.instance, Boolean.FALSE);
                            ThemePrefs.setWeatherWidgetColorValue(launcherLoadingTermsView.getContext(), launcherLoadingTermsView.getResources().getColor(R.color.wallpaper_change_dark));
                            ThemePrefs.setDesktopIconLabelColor(launcherLoadingTermsView.getContext(), launcherLoadingTermsView.getResources().getColor(R.color.wallpaper_change_dark));
                            ThemePrefs.setDrawerBgColorStyle(launcherLoadingTermsView.getContext(), "Dark");
                            viewContext = launcherLoadingTermsView.getContext();
                            PreferenceHelper.getInstance(viewContext).putString(PreferenceHelper.getPrefName(viewContext), "pref_wallpaper_is_light", str2);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 58:
                loadMissingApps();
                return;
            case 59:
                Object obj;
                cb4 valueHolder = (cb4) this.target;
                // The pending value is taken and replaced with k (not set) under the lock, so each
                // posted value is handed out once. h (setValue) runs after the lock is released.
                synchronized (valueHolder.a) {
                    obj = valueHolder.f;
                    valueHolder.f = cb4.k;
                }
                valueHolder.h(obj);
                return;
            // Treats target as a SwitchWidget and payload as its new icon, clearing the color
            // filter before setting the bitmap.
            default:
                ImageView controlButton = ((SwitchWidget) this.target).controlButton;
                Bitmap resultIcon = (Bitmap) this.payload;
                controlButton.setColorFilter(null);
                controlButton.setImageBitmap(resultIcon);
                return;
        }


    }

    /**
     * General constructor; caseId must match the target and payload types that its case casts to.
     */
    public RunnableTask(int caseId, Object target, Object payload1) {
        this.caseId = caseId;
        this.target = target;
        this.payload = payload1;
    }

    /**
     * Kinds of this form run as cases 30 and up.
     */
    public RunnableTask(int type, Object target) {
        // For example, type 4 gives case 34, the auto-scroll frame, with payload left null.
        this(type + 30, target, null);
    }

    /**
     * Fixes case 10; the Rect is applied to the view by the static BoundsUpdater.applyBounds.
     */
    public RunnableTask(BoundsUpdater boundsUpdater, View target, Rect payload) {
        this.caseId = 10;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Fixes case 27, with the activity that shares the report and the report file itself.
     */
    public RunnableTask(Activity target, File payload, String unused) {
        this.caseId = 27;
        this.target = target;
        this.payload = payload;
    }
}
