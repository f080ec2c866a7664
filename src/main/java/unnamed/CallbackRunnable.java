/*
 * Packs many unrelated callbacks into one Runnable: the kind code picks a case in run, and each
 * case casts target and argument to the types it expects before acting on them. The cases cover ad
 * load results, request observers and cancellation, and bitmap and drawable delivery to views.
 * They also cover style list refreshes, icon decorator and icon pack option loading, wallpaper
 * caching and cached weather display. Besides its three final fields the class keeps no state, so
 * each run repeats the same case.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Trace;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.customization.picker.data.config.LauncherResetConfig;
import com.iconlib.edit.studio.MainActivity;
import com.midelor.freestyle.FreeStyleSelectStyleActivity;
import com.midelor.freestyle.FreeStyleSettingActivity;
import com.weather.widget.LiuDigtalClock;
import com.weather.widget.WeatherData;
import com.weather.widget.WeatherLocation;
import com.weather.widget.WeatherParser;
import com.weather.widget.WidgetWeatherActivity;
import com.jallevia.launcher.widget.ComposeWidgetView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import org.chromium.net.UrlResponseInfo;

public final class CallbackRunnable implements Runnable {
    /**
     * Selects the case in run; any value without its own case falls to the default branch.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    @Override
    public final void run() {
        FileOutputStream stream = null;
        Object decorators = null;
        switch (this.kind) {
            case 0:
                // On a load failure for the current ad, the reference is dropped, the state
                // becomes "fail" and a no-fill event is counted; the toString result is discarded.
                InterstitialLoadCallback failedCallback = (InterstitialLoadCallback) this.target;
                AdManager failedManager = failedCallback.manager;
                failedManager.currentAd = null;
                failedManager.adState = "fail";
                Objects.toString(failedManager);
                AdStats.report(AdStats.appContext, "daily_req_ad_no_filled");
                return;
            case 1:
                InterstitialLoadCallback loadedCallback = (InterstitialLoadCallback) this.target;
                ads_mobile_sdk.cf1 ad = (ads_mobile_sdk.cf1) this.argument;
                AdManager loadedManager = loadedCallback.manager;
                // The loaded ad is stored and given the manager's event callback before onAdReady,
                // so the ad already reports to the manager when onAdReady runs.
                loadedManager.interstitialAd = ad;
                ad.setAdEventCallback(loadedManager.adEventCallback);
                loadedManager.onAdReady();
                return;
            case 2:
                InterstitialLoadCallback loadFailCallback = (InterstitialLoadCallback) this.target;
                AdError loadError = (AdError) this.argument;
                BaseAdManager baseManager = loadFailCallback.manager;
                // Same failure handling as kind 0, but reached through the base manager type and
                // without clearing the current ad.
                baseManager.adState = "fail";
                Objects.toString(loadError.getDetails());
                baseManager.toString();
                HashMap loadFailCache = AdCache.entries;
                AdStats.report(AdStats.appContext, "daily_req_ad_no_filled");
                return;
            case 3:
                InterstitialLoadCallback primaryCallback = (InterstitialLoadCallback) this.target;
                AdResult primaryResult = (AdResult) this.argument;
                AdManager primaryManager = primaryCallback.manager;
                Objects.toString(primaryResult);
                HashMap primaryCache = AdCache.entries;
                // A primary result resets the state to "none" and detaches and drops the primary
                // ad; the null check lets a second result for the same manager pass without error.
                primaryManager.adState = "none";
                ads_mobile_sdk.ft2 primaryAd = primaryManager.primaryAd;
                if (primaryAd != null) {
                    primaryAd.setAdEventCallback(null);
                    primaryManager.primaryAd = null;
                }
                return;
            case 4:
                InterstitialLoadCallback secondaryCallback = (InterstitialLoadCallback) this.target;
                Objects.toString((AdResult) this.argument);
                HashMap secondaryCache = AdCache.entries;
                AdManager secondaryManager = secondaryCallback.manager;
                // Mirrors kind 3 for the secondary ad and its own state field.
                secondaryManager.secondaryAdState = "none";
                ads_mobile_sdk.ug secondaryAd = secondaryManager.secondaryAd;
                if (secondaryAd != null) {
                    secondaryAd.setAdEventCallback(null);
                    secondaryManager.secondaryAd = null;
                }
                return;
            case 5:
                InterstitialLoadCallback interstitialCallback = (InterstitialLoadCallback) this.target;
                AdError interstitialError = (AdError) this.argument;
                AdManager interstitialManager = interstitialCallback.manager;
                interstitialManager.secondaryAdState = "fail";
                Objects.toString(interstitialError.getDetails());
                HashMap interstitialCache = AdCache.entries;
                AdStats.report(AdStats.appContext, "daily_req_ad_no_filled");
                // Records "-1" as the last result only when a request time was set and a report is
                // pending; clearing reportPending stops later failures from recording it again.
                if (interstitialManager.requestTime > 0L && interstitialManager.reportPending) {
                    AdPrefs.setLastResult("-1");
                    interstitialManager.reportPending = false;
                }
                return;
            case 6:
                ((CollectionHolder) this.target).setItems((ImmutableArrayCollection) this.argument);
                return;
            case 7:
                RequestObserver observer = (RequestObserver) this.target;
                RequestInfo requestInfo = (RequestInfo) this.argument;
                try {
                    // Exceptions from the observer are logged and swallowed, so they never escape
                    // into the thread running this task.
                    observer.onRequestFinished(requestInfo);
                } catch (Exception e) {
                    Log.e("HttpEngineWrapper", "Exception thrown from observation task", e);
                }
                return;
            case 8:
                try {
                    // Writes the bitmap as JPEG at quality 80 to wallpaperCache.jpg in the app's
                    // private "image" directory, replacing any earlier file; any failure,
                    // including a null bitmap, is ignored.
                    stream = new FileOutputStream(new File(new ContextWrapper((Context) this.target).getDir("image", 0), "wallpaperCache.jpg"));
                    ((Bitmap) this.argument).compress(Bitmap.CompressFormat.JPEG, 80, stream);
                    stream.close();
                } catch (Throwable th) {
                }
                // This second close covers the path where compress throws while the stream is
                // still open; its own errors are ignored too.
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (Exception e) {
                    }
                }
                return;
            case 9:
                BackHandlingActivity._access$addObserverForBackInvoker((BackHandlingActivity) this.target, (BackDispatcher) this.argument);
                return;
            case 10:
                ImageView imageView = (ImageView) this.target;
                Bitmap widgetBitmap = (Bitmap) this.argument;
                int style = ComposeWidgetView.DEFAULT_VALUE;
                imageView.setImageBitmap(widgetBitmap);
                return;
            case 11:
                androidx.fragment.app.h0 operation = (androidx.fragment.app.h0) this.target;
                androidx.fragment.app.h effect = (androidx.fragment.app.h) this.argument;
                // The transition message is logged only when fragment logging is enabled at the
                // verbose level (2).
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "Transition for operation " + operation + " has completed");
                }
                operation.c(effect);
                return;
            case 12:
                ((RecyclerView) this.target).l(new ItemListHelper((ArrayList) this.argument));
                return;
            case 13:
                ObjectWrapper2 selectLoader = (ObjectWrapper2) this.target;
                ArrayList selectStyles = (ArrayList) this.argument;
                ((FreeStyleSelectStyleActivity) selectLoader.target).loadingView.setVisibility(View.GONE);
                synchronized (((FreeStyleSelectStyleActivity) selectLoader.target).styles) {
                    ((FreeStyleSelectStyleActivity) selectLoader.target).styles.clear();
                    ((FreeStyleSelectStyleActivity) selectLoader.target).styles.addAll(selectStyles);
                    RecyclerView selectList = ((FreeStyleSelectStyleActivity) selectLoader.target).recyclerView;
                    // Without a list view or adapter the data is still replaced; only the refresh
                    // is skipped.
                    if (selectList != null && selectList.getAdapter() != null) {
                        ((FreeStyleSelectStyleActivity) selectLoader.target).recyclerView.getAdapter().e();
                    }
                }
                return;
            case 14:
                LauncherTaskHandler settingLoader = (LauncherTaskHandler) this.target;
                ArrayList settingStyles = (ArrayList) this.argument;
                synchronized (((FreeStyleSettingActivity) settingLoader.target).styles) {
                    ((FreeStyleSettingActivity) settingLoader.target).styles.clear();
                    ((FreeStyleSettingActivity) settingLoader.target).styles.addAll(settingStyles);
                    RecyclerView settingList = ((FreeStyleSettingActivity) settingLoader.target).recyclerView;
                    if (settingList != null && settingList.getAdapter() != null) {
                        ((FreeStyleSettingActivity) settingLoader.target).recyclerView.getAdapter().e();
                    }
                }
                ((FreeStyleSettingActivity) settingLoader.target).loadingView.setVisibility(View.GONE);
                ((FreeStyleSettingActivity) settingLoader.target).refreshViews();
                return;
            case 15:
                DecoratorLoadTask decoratorTask = (DecoratorLoadTask) this.target;
                DecoratorCallback decoratorCallback = (DecoratorCallback) this.argument;
                IconDecoratorLoader decoratorLoader = decoratorTask.loader;
                ArrayList decoratorList = decoratorLoader.decorators;
                ThemeProviderClient uriHelper = decoratorLoader.provider;
                // Without a provider authority, the callback receives null rather than a list. With one, the
                // list is cleared and refilled from column 0 of the first row. Query errors are
                // swallowed, which leaves an empty list that is still non-null.
                if (uriHelper.authority != null) {
                    decoratorList.clear();
                    try {
                        Cursor cursor = decoratorLoader.context.getContentResolver().query(uriHelper.buildUri("icon_decorator_name"), null, null, null, null);
                        try {
                            if (cursor != null && cursor.getCount() > 0) {
                                cursor.moveToFirst();
                                // Only column 0 of the first row is parsed, even when the query
                                // returns more rows.
                                decoratorList.addAll(IconDecoratorLoader.parseDecorators(cursor.getString(0)));
                            }
                        } finally {
                            if (cursor != null) {
                                cursor.close();
                            }
                        }
                    } catch (Exception unused) {
                    }
                    decorators = decoratorList;
                }
                // The result reaches the callback on the main thread through DispatchRunnable kind
                // 13, whether it is null or the list.
                new Handler(Looper.getMainLooper()).post(new DispatchRunnable(13, decoratorCallback, decorators));
                return;
            case 16:
                IconPackManager packManager = (IconPackManager) this.target;
                OptionsCallback optionsCallback = (OptionsCallback) this.argument;
                // Throws NullPointerException for a null manager before any logging.
                packManager.getClass();
                try {
                    PerfLogger.INSTANCE.begin("IconPackManager");
                    PackLogger.logPack(IconPackManager.sCurrentPack);
                    // The pack named "s_s" takes the default options directly; any other pack
                    // fetches asynchronously and answers through OptionsFetchCallback.
                    if (TextUtils.equals(IconPackManager.sCurrentPack, "s_s")) {
                        packManager.loadDefaultOptions(optionsCallback);
                    } else {
                        HashMap packRegistry = IconPackRegistry.packs;
                        PackOptionsFetcher.fetch(packManager.context, IconPackManager.sCurrentPack, new OptionsFetchCallback(packManager, optionsCallback));
                    }
                } catch (Exception e) {
                    Log.e("IconPackManager", "Error fetching options", e);
                    // Any exception while starting the fetch falls back to loadDefaultOptions with
                    // the same callback.
                    packManager.loadDefaultOptions(optionsCallback);
                }
                return;
            case 17:
                MultiCallbackHolder errorListener = (MultiCallbackHolder) this.target;
                Exception exc = (Exception) this.argument;
                // A null listener makes this case do nothing.
                if (errorListener != null) {
                    errorListener.onError(exc);
                }
                return;
            case 18:
                String taskName = (String) this.target;
                DispatchRunnable callbackTask = (DispatchRunnable) this.argument;
                // The trace section is closed on both success and failure.
                TraceHelper.beginSection("JavaUploadDataSinkBase#executeOnExecutor " + taskName + " running callback");
                try {
                    callbackTask.run();
                } catch (Throwable th) {
                    try {
                        // If closing the section also fails, that error is attached as suppressed,
                        // so the callback's own throwable is the one rethrown.
                        Trace.endSection();
                    } catch (Throwable suppressed) {
                        th.addSuppressed(suppressed);
                    }
                    throw th;
                }
                Trace.endSection();
                return;
            case 19:
                CancelTask cancelTask = (CancelTask) this.target;
                UrlResponseInfo responseInfo = (UrlResponseInfo) this.argument;
                JavaRequest request = cancelTask.request;
                try {
                    // A throwing onCanceled is reported rather than propagated, so finish and the
                    // decrement below still run.
                    cancelTask.callback.onCanceled(request, responseInfo);
                } catch (Exception e) {
                    JavaRequest.reportCallbackError(request, "onCanceled", e);
                }
                cancelTask.finish();
                // Decrements the engine's active request count once per cancellation, after the
                // callback and finish.
                request.engine.activeRequestCount.decrementAndGet();
                return;
            case 20:
                ((ThemeLayoutApplier) this.target).applyConfig((LauncherResetConfig) this.argument);
                return;
            case 21:
                ClockFontLoader fontLoader = (ClockFontLoader) this.target;
                ((FontResult[]) this.argument)[0] = FontCache.getInstance().load(LiuDigtalClock.getFontPath(fontLoader.clockStyle));
                return;
            case 22:
                // Shows a long toast with a fixed prefix followed by the exception's message,
                // which prints as null when the exception has none.
                Toast.makeText((MainActivity) this.target, "创建失败：" + ((Exception) this.argument).getMessage(), Toast.LENGTH_LONG).show();
                return;
            case 23:
                SwitchWidget holder = (SwitchWidget) this.target;
                Bitmap notifyBitmap = (Bitmap) this.argument;
                ImageView notifyButton = holder.notifyButton;
                // Clears any color filter first, so the new bitmap is drawn without the earlier
                // tint.
                notifyButton.setColorFilter(null);
                notifyButton.setImageBitmap(notifyBitmap);
                return;
            case 24:
                ((ImageView) this.target).setImageBitmap(((BitmapResult) this.argument).bitmap);
                return;
            case 25:
                BundleCallback bundleCallback = (BundleCallback) this.target;
                Bundle bundle = (Bundle) this.argument;
                CallbackBinder binder = bundleCallback.owner;
                // The pending flag is cleared before any check, so it is false after every result,
                // including an empty one.
                binder.pending.set(false);
                if (bundle != null && binder.connection != null) {
                    // Only when both a bundle and a connection exist is the "callback" Message
                    // taken; the binder then attaches to the view still registered under viewKey,
                    // and the message is sent when autoSend is set.
                    binder.callbackMessage = (Message) bundle.getParcelable("callback");
                    View boundView = CallbackBinder.VIEWS.get(binder.viewKey);
                    if (boundView != null) {
                        binder.attach(boundView);
                    }
                    if (binder.autoSend) {
                        binder.sendCallback();
                    }
                }
                return;
            case 26:
                View view = (View) this.target;
                Drawable drawable = (Drawable) this.argument;
                // An ImageView gets the drawable as its image. A TextView keeps its left, right
                // and bottom compound drawables and puts this one on top, at slot 1 of the array.
                // Any other view gets it as its background.
                if (view instanceof ImageView) {
                    ((ImageView) view).setImageDrawable(drawable);
                } else if (view instanceof TextView) {
                    TextView textView = (TextView) view;
                    textView.setCompoundDrawablesWithIntrinsicBounds(textView.getCompoundDrawables()[0], drawable, textView.getCompoundDrawables()[2], textView.getCompoundDrawables()[3]);
                } else {
                    view.setBackgroundDrawable(drawable);
                }
                return;
            case 27:
                ((CoroutineLauncher) this.target).applyTypeface((Typeface) this.argument);
                return;
            case 28:
                View weatherView = (WeatherWidgetView) this.target;
                WeatherLocation weatherConfig = (WeatherLocation) this.argument;
                // Cached weather text for the view's city key is parsed with the stored location;
                // an empty or missing cache, or a parse that returns null, leaves the view
                // untouched.
                String cached = WidgetWeatherActivity.readCachedWeather(WidgetWeatherActivity.getCityKey(weatherView.getContext()));
                if (!TextUtils.isEmpty(cached)) {
                    WeatherData data = WeatherParser.parse(cached, weatherConfig);
                    if (data != null) {
                        // Posting hands the update to the view's own thread through
                        // WeatherUpdateRunnable kind 8.
                        weatherView.post(new WeatherUpdateRunnable(weatherView, data, weatherConfig, 8));
                    }
                }
                return;
            default:
                // Reached by every kind not handled above, including any value of 29 or more and
                // any negative value.
                androidx.fragment.app.i controller = (androidx.fragment.app.i) this.target;
                androidx.fragment.app.h0 finishedOperation = (androidx.fragment.app.h0) this.argument;
                controller.b.remove(finishedOperation);
                controller.c.remove(finishedOperation);
                return;
        }
    }

    /**
     * The kind must match the objects given: run casts target and argument to that case's types,
     * so a mismatch fails with ClassCastException only when run executes.
     */
    public CallbackRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }
}
