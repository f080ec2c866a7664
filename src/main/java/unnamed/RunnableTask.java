package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.iconlib.edit.studio.MainActivity;
import com.welrovan.theme.store.MineThemeTabView;
import com.welrovan.theme.store.util.WallpaperUtils;
import com.midelor.adaptive.api.AdaptiveWindowState;
import com.midelor.freestyle.FreeStyleSettingActivity;
import com.midelor.freestyle.bean.FreeStyleItemBean;
import com.dalnorio.lib.framewidget.FrameEditActivity;
import com.jallevia.launcher.DragLayer;
import com.jallevia.launcher.Folder;
import com.jallevia.widget.flip.FlipWidgetConfigBottomSheet;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

// Runs one of several small tasks selected by caseId; target and payload hold that task's arguments.
public final class RunnableTask implements Runnable {
    /**
     * caseId selects the branch in run(). The constructors that fix it to 15, 10 and 27 must match
     * those branches.
     */
    public final int caseId;
    public final Object target;
    public final Object payload;

    /**
     * Fixes caseId 15. index is not stored.
     */
    public RunnableTask(CallbackHost target, int index, FreeStyleItemBean payload) {
        this.caseId = 15;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Each branch casts target and payload to its own types, so a mismatched caseId fails with
        // ClassCastException. Any id not listed reaches the default branch, which expects a
        // SwitchWidget.
        switch (this.caseId) {
            case 0: {
                FullScreenContentError c = (FullScreenContentError) this.payload;
                PrimaryAdShowCallback b = (PrimaryAdShowCallback) this.target;
                InterstitialAdHolder a = b.holder;
                Objects.toString(c);
                HashMap hashMap = AdCache.cache;
                // After a show failure the holder goes back to "none", and the ad's callback is
                // detached before it is dropped.
                a.status = "none";
                ads_mobile_sdk.cf1 ad = a.primaryAd;
                if (ad != null) {
                    ad.setAdEventCallback(null);
                    a.primaryAd = null;
                    return;
                }
                return;
            }
            case 1: {
                ads_mobile_sdk.ns2 ad = (ads_mobile_sdk.ns2) this.payload;
                CategoryOwner categoryOwner = (CategoryOwner) this.target;
                InterstitialAdHolder b = (InterstitialAdHolder) categoryOwner.target;
                // The ad and the "suc" status are set before onAdLoaded, so listeners see the
                // loaded state.
                b.loadedAd = ad;
                b.status = "suc";
                ad.setAdEventCallback(b.adEventCallback);
                b.onAdLoaded();
                return;
            }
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

            case 3: {
                AdLoadError c = (AdLoadError) this.payload;
                CallbackHost b = (CallbackHost) this.target;
                InterstitialAdHolder a = (InterstitialAdHolder) b.target;
                // "-1" is reported at most once per request, only while a request time is set and
                // a report is pending.
                a.status = "fail";
                Objects.toString(c.getDetails());
                HashMap hashMap = AdCache.cache;
                EventReporter.report(EventReporter.context, "daily_req_ad_no_filled");
                if (a.requestTime > 0 && a.reportPending) {
                    AdResultReporter.report("-1");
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
            case 6: {
                ValueHolder data = (ValueHolder) this.payload;
                // target is a list of listeners, and each one is told the same value in order.
                for (ValueListener lisenter : (List<ValueListener>) this.target) {
                    lisenter.onValueChanged(data.value);
                }
                return;
            }


            case 7: {
                Bundle bundle = (Bundle) this.payload;
                WallpaperFragment fragment = (WallpaperFragment) this.target;
                // A missing key yields 0 from Bundle.getInt, which scrolls to the top.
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
            case 10: {
                View view = (View) this.target;
                BoundsUpdater.applyBounds((Rect) this.payload, view);
                return;
            }
            case 11: {
                LauncherModel model = (LauncherModel) this.payload;
                FlipWidgetConfigBottomSheet sheet = (FlipWidgetConfigBottomSheet) this.target;
                FlipWidgetConfigBottomSheet.callLoadWidgetModel(sheet, model);
                return;
            }
            case 12: {
                ViewGroup layout = (DragLayer) this.payload;
                Folder folder = (Folder) this.target;
                String sb = Folder.folderDefaultName;
                layout.removeView(folder);
                return;
            }
            case 13: {
                String str = (String) this.payload;
                FrameEditActivity frameEditActivity = (FrameEditActivity) this.target;
                int i = FrameEditActivity.defaultFlags;
                // Keys embed widgetId, so each widget keeps its own id, frame name and photo path.
                // apply writes in the background.
                SharedPreferences.Editor edit = frameEditActivity.getSharedPreferences("widget_box_pref", 0).edit();
                edit.putString("frame_widget_" + frameEditActivity.widgetId + "_widget_id", str);
                edit.putString(StringBuilderUtils.buildStringIntTwo(frameEditActivity.widgetId, "frame_widget_", "_frame_name"), frameEditActivity.getFrameWidgetBean().getFrame_name());
                edit.putString(StringBuilderUtils.buildStringIntTwo(frameEditActivity.widgetId, "frame_widget_", "_photo_path"), frameEditActivity.getWidget().photoPath);
                edit.apply();
                // An empty photoPath skips deletion, and deletion errors are ignored.
                if (frameEditActivity.photoPath.length() > 0) {
                    try {
                        frameEditActivity.deleteFile(frameEditActivity.photoPath);
                    } catch (Exception unused) {
                    }
                }
                // Remove the temporary files behind the picked file:// URIs
                Iterator it = frameEditActivity.pickedUris.iterator();
                while (it.hasNext()) {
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
                // 8 is View.GONE. The loading view is hidden before the activity finishes.
                frameEditActivity.getBinding().loadingView.setVisibility(8);
                frameEditActivity.finish();
                return;
            }
            case 14: {
                androidx.recyclerview.widget.g adapter = (FrameSelectionAdapter) this.payload;
                FrameEditActivity frameEditActivity = (FrameEditActivity) this.target;
                // UI work is skipped if the activity was destroyed before this ran.
                if (!frameEditActivity.isDestroyed()) {
                    frameEditActivity.getBinding().loadingView.setVisibility(8);
                    adapter.e();
                }
                return;
            }
            case 15: {
                FreeStyleItemBean c = (FreeStyleItemBean) this.payload;
                CallbackHost b = (CallbackHost) this.target;
                FreeStyleSettingActivity activity = (FreeStyleSettingActivity) b.target;
                int i1 = FreeStyleSettingActivity.defaultFlags;
                // The new template is disabled and configured before the scale is applied. The
                // preview gets the scale before the template.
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
            case 16: {
                Bitmap bitmap = (Bitmap) this.payload;
                PhotoFrameView photoFrameView = (PhotoFrameView) this.target;
                Resources resources = photoFrameView.getResources();
                BitmapDrawable bmpDraw = new BitmapDrawable(resources, bitmap);
                // Filtering and anti-aliasing smooth the photo when it is scaled.
                bmpDraw.setFilterBitmap(true);
                bmpDraw.setAntiAlias(true);
                photoFrameView.setPhotoBackground(bmpDraw);
                return;
            }
            case 17: {
                Context context = (Context) this.payload;
                IconCache2 iconCache2 = (IconCache2) this.target;
                try {
                    iconCache2.iconTheme.loadTheme(context, iconCache2.themePackage);
                    return;
                } catch (Exception unused3) {
                    // A theme load failure is recorded in loadFailed instead of propagating.
                    iconCache2.iconTheme.loadFailed = true;
                    return;
                }
            }
            case 18: {
                ArrayList<?> list = (ArrayList<?>) this.payload;
                MultiCallbackHolder holder = (MultiCallbackHolder) this.target;
                holder.onTabsLoaded(list);
                return;
            }
            case 19: {
                ArrayList list = (ArrayList) this.payload;
                ItemListCallback callback = (ItemListCallback) this.target;
                // A null callback is allowed and ignored.
                if (callback != null) {
                    callback.onItemsLoaded(list);
                    return;
                }
                return;
            }
            case 20: {
                OpenConnectionTask task = (OpenConnectionTask) this.target;
                CheckedTask reader = (CheckedTask) this.payload;
                try {
                    reader.runChecked();
                } catch (Throwable th) {
                    // Any Throwable from the provider fails the task with a wrapped exception
                    // instead of escaping.
                    task.fail(new ProviderCallbackException("Exception received from UploadDataProvider", th));
                }
                return;
            }
            case 21: {
                OpenConnectionTask task = (OpenConnectionTask) this.target;
                RedirectInfo request = (RedirectInfo) this.payload;
                // The redirect is reported on callbackExecutor together with the current URL.
                task.callbackExecutor.execute(new RedirectNotifier(task.callbackExecutor, request, task.currentUrl), "onRedirectReceived");
                return;
            }
            case 22: {
                OpenConnectionTask task = (OpenConnectionTask) this.target;
                DispatchTask2 reader = (DispatchTask2) this.payload;
                // The read is dispatched as TaskRunnable4 case 15 under the name "read".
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
                AdaptiveWindowObserver observer = (AdaptiveWindowObserver) this.target;
                AdaptiveWindowState adaptiveWindowState = (AdaptiveWindowState) this.payload;
                AdaptiveWindowObserver.onWindowStateChanged(observer, adaptiveWindowState);
                return;
            }
            case 25: {
                final Exception exception = (Exception) this.payload;
                final Context context = (MainActivity) this.target;
                // 1 is Toast.LENGTH_LONG.
                Toast.makeText(context, "创建失败：" + exception.getMessage(), 1).show();
                return;
            }
            case 26: {
                final Bitmap litPreviewBitmap = (Bitmap) this.payload;
                final MainActivity mainActivity = (MainActivity) this.target;
                mainActivity.getBinding().previewImage.setImageBitmap(litPreviewBitmap);
                return;
            }
            case 27: {
                Activity activity = (Activity) this.target;
                Context applicationContext = activity.getApplicationContext();
                String packageName;
                try {
                    // Falls back to the activity's package name if the application info cannot be
                    // read.
                    packageName = applicationContext.getApplicationInfo().packageName;
                } catch (Exception unused4) {
                    packageName = activity.getPackageName();
                }
                File file = (File) this.payload;
                // Candidates are tried in order: ".provider" then ".fileProvider" for the
                // activity, application and resolved package names, then two fixed authorities.
                // Duplicates only cost a retry.
                List<String> authorities = CollectionUtil.asList(new String[]{StringBuilderUtils.concatTwo(activity.getPackageName(), ".provider"), StringBuilderUtils.concatTwo(activity.getPackageName(), ".fileProvider"), StringBuilderUtils.concatTwo(applicationContext.getPackageName(), ".provider"), StringBuilderUtils.concatTwo(applicationContext.getPackageName(), ".fileProvider"), StringBuilderUtils.concatTwo(packageName, ".provider"), StringBuilderUtils.concatTwo(packageName, ".fileProvider"), "com.newlook.launcher.provider", "com.newlook.launcher.fileProvider"});
                Uri uri = null;
                // Try each candidate authority until one yields a content URI for the report
                for (String authority : (List<String>) CollectionUtils.toList(authorities)) {
                    try {
                        uri = FileProvider.d(activity, file, authority);
                        if (uri != null) {
                            break;
                        }
                    } catch (IllegalArgumentException e) {
                        // An authority that rejects the file is skipped quietly. Other errors are
                        // logged, and the next authority is tried.
                        e.getMessage();
                    } catch (Exception e2) {
                        Log.e("ZipExporter", "FileProvider error with authority " + authority + ": " + e2.getMessage(), null);
                    }
                }
                // "Launcher" is used when the app label cannot be read.
                String str = "Launcher";
                try {
                    str = activity.getPackageManager().getApplicationLabel(activity.getApplicationInfo()).toString();
                } catch (Exception unused5) {
                }
                Intent type = new Intent("android.intent.action.SEND").setType("application/zip");
                // Without a URI the share still carries subject and text but no attachment. Flag 1
                // grants read access to the URI.
                if (uri != null) {
                    type.putExtra("android.intent.extra.STREAM", uri);
                    type.addFlags(1);
                }
                type.putExtra("android.intent.extra.SUBJECT", str + " \u81ea\u52a8\u5316\u6d4b\u8bd5\u62a5\u544a");
                type.putExtra("android.intent.extra.TEXT", "Autotest suite finished. See " + file.getName() + " for details.");
                file.getName();
                Objects.toString(uri);
                Intent createChooser = Intent.createChooser(type, "Share Autotest Report");
                // 268435456 is FLAG_ACTIVITY_NEW_TASK.
                createChooser.addFlags(268435456);
                try {
                    activity.startActivity(createChooser);
                    Toast.makeText(activity, "Suite finished - report generated, share sheet opened", 0).show();
                    // The follow-up task runs on the main looper 1200 ms after the chooser opens.
                    new Handler(Looper.getMainLooper()).postDelayed(new DeferredTask(3, activity, file), 1200L);
                } catch (Exception e3) {
                    Log.e("ZipExporter", "Share chooser start failed, fallback to path toast", e3);
                    // If the chooser cannot start, the report's path is shown instead.
                    Toast.makeText(activity, "Share failed - report saved to:\n" + file.getAbsolutePath(), 1).show();
                }
                ExecutorService executor = BackgroundExecutors.executor;
                try {
                    Object instance = OptionalFeature.instance;
                } catch (Throwable th2) {
                }
                return;
            }
            case 28: {
                final MineThemeTabView mineThemeTabView = (MineThemeTabView) this.target;
                final String selectedWallpaperPath = (String) this.payload;
                final Context context2 = mineThemeTabView.context;
                Bitmap decodedBitmap = null;
                try {
                    // Decode failures, including OutOfMemoryError, leave the bitmap null.
                    decodedBitmap = BitmapFactory.decodeFile(selectedWallpaperPath);
                } catch (OutOfMemoryError unused8) {
                } catch (Exception ex) {
                }
                try {
                    final PointF calculatedSuggest = WallpaperUtils.getWallpaperSuggest(
                            context2.getResources(),
                            (WindowManager) context2.getSystemService(Context.WINDOW_SERVICE));
                    // The bitmap is cropped to the suggested size, set, and then the dimension is
                    // saved. Any exception along the way is logged and the rest is skipped.
                    final Bitmap finalBitmap = WallpaperUtils.cropWallpaperBitmap(
                            decodedBitmap, calculatedSuggest, null);
                    WallpaperUtils.realSetWallpaper(context2, finalBitmap, calculatedSuggest);
                    WallpaperUtils.saveSuggestWallpaperDimension(context2);
                } catch (Exception ex2) {
                    AppLogger.logger.logError(new Object[0]);
                }
                // The reload is posted to the view's thread whether or not the wallpaper was set.
                mineThemeTabView.post(new ReloadTask(26, mineThemeTabView));
                return;
            }
            default:
                ImageView controlButton = ((SwitchWidget) this.target).controlButton;
                Bitmap resultIcon = (Bitmap) this.payload;
                // The tint is cleared so the new icon shows its own colours.
                controlButton.setColorFilter(null);
                controlButton.setImageBitmap(resultIcon);
                return;
        }


    }

    public RunnableTask(int caseId, Object target, Object payload1) {
        this.caseId = caseId;
        this.target = target;
        this.payload = payload1;
    }

    public RunnableTask(BoundsUpdater boundsUpdater, View target, Rect payload) {
        this.caseId = 10;
        this.target = target;
        this.payload = payload;
    }

    public RunnableTask(Activity target, File payload, String unused) {
        this.caseId = 27;
        this.target = target;
        this.payload = payload;
    }
}
