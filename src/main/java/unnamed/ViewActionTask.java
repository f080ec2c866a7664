/*
 * Runs one short UI action chosen by an integer code, casting payload to the type that code
 * expects. The constructor's pair must therefore match, or run throws ClassCastException. Codes 0
 * to 18 each have their own branch, and any other code takes the default branch. The branches show
 * or hide views, refresh screens, start animations, loaders and billing queries, and send
 * lifecycle events to the payload. Each run performs exactly one branch.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.app.Dialog;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import com.example.search.SearchActivity;
import com.google.android.material.textfield.TextInputLayout;
import com.welrovan.theme.store.ThemePreviewActivity;
import com.tortadex.preview.PreviewActivity;
import com.model.x.launcher.R;
import com.videoclip.VideoClipActivity;
import com.weather.widget.WidgetWeatherActivity;
import com.jallevia.launcher.PageIndicator;
import com.jallevia.launcher.guide.QuickSettingActivity;
import com.jallevia.slidingmenu.lib.SidebarLayoutCustom;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;

public final class ViewActionTask implements Runnable {

    /**
     * Selects the branch in run; values outside 0 to 18 fall to the default branch.
     */
    public final int action;
    /**
     * Object that the chosen branch acts on; the type it must have depends on action.
     */
    public final Object payload;

    public ViewActionTask(int action, Object payload) {
        this.action = action;
        this.payload = payload;
    }

    @Override
    public final void run() {
        Object obj = payload;
        switch (action) {
            case 0:
                PageIndicator indicator = (PageIndicator) obj;
                // The draw listener is removed once and its field cleared, so later runs skip this
                // step.
                if (indicator.drawListener != null) {
                    ViewTreeObserver vto = indicator.getViewTreeObserver();
                    // Removing a listener from an observer that is no longer alive throws
                    // IllegalStateException, hence the check.
                    if (vto.isAlive()) {
                        vto.removeOnDrawListener(indicator.drawListener);
                    }
                    indicator.drawListener = null;
                }
                // The search button is shown only when the indicator is attached, search exists
                // and is enabled, and the mode is DEFAULT.
                if (indicator.isAttachedToWindow() && indicator.hasSearch && indicator.searchEnabled && indicator.currentState == IndicatorMode.DEFAULT) {
                    indicator.inflateSearchButton();
                    indicator.setSearchButtonVisible(true);
                    indicator.updateMarkerAlpha(false);
                }
                return;
            case 1:
                DateSelector dateSelector = (DateSelector) obj;
                // Queries only until closed is set. The one-time product goes in its own list, and
                // the subscriptions go in productIds.
                if (!dateSelector.closed) {
                    // Subscription product ids: every purchase type except the lifetime one
                    ArrayList subscriptionTypes = new ArrayList<>();
                    for (Object type : (Iterable) dateSelector.purchaseTypes) {
                        if ((PurchaseType) type != PurchaseType.LIFETIME) {
                            subscriptionTypes.add(type);
                        }
                    }
                    // collectionSizeOrDefault sizes the id list from the filtered types and is
                    // given 10 as its default.
                    ArrayList productIds = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(subscriptionTypes, 10));
                    for (PurchaseType type : (ArrayList<PurchaseType>) subscriptionTypes) {
                        productIds.add(type.productId);
                    }
                    BillingConnection connection = dateSelector.billing;
                    List oneTimeProducts = CollectionUtil.listOf("x_launcher_pro_onetime_buy");
                    PurchasesCallback callback = new PurchasesCallback(10, dateSelector);
                    QueryTask task = new QueryTask(connection, oneTimeProducts, callback, productIds, 0);
                    // A connected client runs the query now; otherwise the query task is wrapped
                    // in a ConnectionTask passed to startConnection.
                    if (connection.connected) {
                        task.run();
                    } else {
                        connection.client.startConnection(new ConnectionTask(4, connection, task, false));
                    }
                }
                break;
            case 2:
                PreviewActivity preview = (PreviewActivity) obj;
                // The service name follows isGlWallpaper, and the wallpaper is applied only when
                // that service is already running.
                if (WallpaperUtils.isLiveWallpaperRunning(preview, preview.isGlWallpaper ? "GlLiveWallpaperServices" : "LiveWallpaperServices")) {
                    preview.setWallpaper(preview.isGlWallpaper);
                }
                break;
            case 3:
                ((PrimeGuideWebViewClient) obj).host.binding.content.loadingView.setVisibility(View.VISIBLE);
                break;
            case 4:
                LifecycleResumeTracker dispatchingObserver = (LifecycleResumeTracker) obj;
                LifecycleRegistry registry = dispatchingObserver.lifecycle;
                // ON_PAUSE is sent only when startCount is 0. ON_STOP is sent only when stopCount
                // is 0 and pendingResume is set, a flag this branch sets when it sends ON_PAUSE.
                if (dispatchingObserver.startCount == 0) {
                    dispatchingObserver.pendingResume = true;
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                if (dispatchingObserver.stopCount == 0 && dispatchingObserver.pendingResume) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    dispatchingObserver.pendingPause = true;
                }
                break;
            case 5:
                QuickSettingActivity activity = (QuickSettingActivity) obj;
                ActionInvoker invoker = new ActionInvoker(9, activity);
                View overlay = activity.progressView;
                // A missing progress view ends the branch with an exception before the loading
                // task is launched.
                if (overlay == null) {
                    ObjectsUtil.throwUninitializedProperty("progress");
                    throw null;
                }
                overlay.setVisibility(View.VISIBLE);
                // Run the loading task on the main dispatcher with a fresh job
                CoroutineLauncher.launch(CoroutineScopeKt.CoroutineScope(JobKt.Job(null).plus(CoroutineLauncher.MAIN_DISPATCHER)), null, null, new ActivityLoadTask(activity, invoker, null, 8), 3);
                break;
            case 6:
                AnimationHelper.animate((AnimationHelper) obj);
                break;
            case 7:
                SearchActivity searchActivity = (SearchActivity) obj;
                searchActivity.refreshResults();
                break;
            case 8:
                ClippableAnimator animator = (ClippableAnimator) obj;
                // The listener is added before start so that it receives the set's start event as
                // well as its end.
                AnimatorSet animatorSetX = animator.createAnimatorSet(true);
                animatorSetX.addListener(new AnimatorCallbackAdapter2(16, animator));
                animatorSetX.start();
                break;
            case 9:
                SidebarLayoutCustom sidebar = (SidebarLayoutCustom) ((MultiCallbackHolder) obj).target;
                View content = sidebar.contentView;
                if (content != null) {
                    // The content view is added only when it has no parent, because adding a view
                    // that already has a parent throws IllegalStateException.
                    if (content.getParent() == null) {
                        sidebar.addView(sidebar.contentView);
                    }
                    sidebar.contentView.setVisibility(View.VISIBLE);
                }
                ProgressBar progressBar = sidebar.progressBar;
                if (progressBar != null) {
                    // The progress bar is removed and its field cleared, so a later run skips this
                    // step.
                    sidebar.removeView(progressBar);
                    sidebar.progressBar = null;
                }
                break;
            case 10:
                FavoriteAppsPanel presenter = (FavoriteAppsPanel) obj;
                // Clearing the flag lets another refresh be scheduled.
                presenter.refreshScheduled = false;
                LauncherDataLoader loader = new LauncherDataLoader();
                // The loader reaches the panel through a WeakReference, so a running load does not
                // hold the panel strongly.
                loader.target = new WeakReference<>(presenter);
                loader.execute(new Void[0]);
                break;
            case 11:
                View view = (View) obj;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                break;
            case 12:
                TextInputLayout inputLayout = (TextInputLayout) obj;
                inputLayout.d.requestLayout();
                break;
            case 13:
                ThemePreviewActivity preview2 = (ThemePreviewActivity) obj;
                // The loading layout is hidden only once the theme util reports ready; otherwise
                // this run leaves it as it is.
                if (preview2.getThemeUtil().ready) {
                    preview2.getBinding().loadingLayout.setVisibility(View.GONE);
                }
                break;
            case 14:
                DialogBuilder dialog = (DialogBuilder) obj;
                try {
                    // Only a dialog that exists and is showing is dismissed. Any exception is
                    // printed and swallowed, so run returns normally.
                    Dialog dialogX = dialog.dialog;
                    if (dialogX != null ? dialogX.isShowing() : false) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 15:
                VideoClipActivity videoActivity = (VideoClipActivity) obj;
                // Hides the progress first, then shows the clip-failure toast.
                videoActivity.dismissProgress();
                String string = videoActivity.getString(R.string.toast_clip_fail);
                AndroidCompatUtil.showToast(videoActivity, string);
                break;
            case 16:
                WidgetWeatherActivity weatherActiviy = (WidgetWeatherActivity) obj;
                // INVISIBLE hides the progress view but keeps its space in the layout.
                weatherActiviy.progressView.setVisibility(View.INVISIBLE);
                weatherActiviy.refresh();
                break;
            case 17:
                ((ads_mobile_sdk.h02) obj).c();
                break;
            case 18:
                ads_mobile_sdk.ls0 dialog2 = (ads_mobile_sdk.ls0) obj;
                dialog2.b();
                break;
            default:
                ((ads_mobile_sdk.sh3) obj).a();
                break;
        }
    }
}
