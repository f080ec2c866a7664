/*
 * Runnable whose kind picks one deferred task to run on the target object, which is cast to the
 * type that branch needs. Branches recreate an activity, with a reflective path below API 28, and
 * reset ad holders' status and callbacks after a load, show or failure. Others run layout and
 * semantics checks, report changed node text for content capture, and rotate widget contents
 * before rescheduling. The rest forward to refresh, start, apply or dismiss calls on views and
 * helpers. Kinds 0 to 28 have their own branch and any other value reaches the default, so the
 * target must match the kind passed to the constructor.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Trace;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.autofill.AutofillId;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.media3.ui.LegacyPlayerControlView;

import com.android.customization.model.color.ColorOption2;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.welrovan.theme.store.MineThemeTabView;
import com.model.x.launcher.R;
import com.jallevia.launcher.LauncherLoadingTermsView;
import com.jallevia.launcher.LauncherSetting;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class DispatchRunnable2 implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        Object target = this.target;
        int kind = this.kind;
        switch (kind) {
            case 0:
                Activity activity = (Activity) target;
                // A finishing activity is left alone and nothing is recreated.
                if (!activity.isFinishing()) {
                    Handler handler = ActivityRecreateHelper.handler;
                    Method method = ActivityRecreateHelper.recreateMethod;
                    int sdkInt = Build.VERSION.SDK_INT;
                    // From API 28 the plain recreate is used directly.
                    if (sdkInt >= 28) {
                        activity.recreate();
                    } else {
                        // The reflective path runs unless the level is 26 or 27 without a resolved
                        // method, and only when at least one alternate field was found. Otherwise
                        // control drops to the plain recreate below.
                        if ((sdkInt != 26 && sdkInt != 27 || method != null)
                                && (ActivityRecreateHelper.altTokenField != null
                                        || ActivityRecreateHelper.altInstanceField != null)) {
                            try {
                                // A null token or instance, or any Throwable from reflection,
                                // skips to the plain recreate after the try.
                                Object token = ActivityRecreateHelper.tokenField.get(activity);
                                if (token != null) {
                                    Object instance = ActivityRecreateHelper.instanceField.get(activity);
                                    if (instance != null) {
                                        Application application = activity.getApplication();
                                        // Callbacks are registered before the recreate so they are
                                        // in place for it. The posted DispatchRunnable receives
                                        // the same callbacks and the token on the handler.
                                        ActivityLifecycleCallbacks activityLifecycleCallbacks = new ActivityLifecycleCallbacks(activity);
                                        application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
                                        handler.post(new DispatchRunnable(0, activityLifecycleCallbacks, token));
                                        boolean isOreo = sdkInt == 26 || sdkInt == 27;
                                        try {
                                            if (isOreo) {
                                                Boolean no = Boolean.FALSE;
                                                // On 26 and 27 the recreate goes through the
                                                // reflected method with nine arguments: the token,
                                                // then nulls, zero and false flags.
                                                method.invoke(instance, new Object[]{token, null, null, 0, no, null, null, no, no});
                                            } else {
                                                activity.recreate();
                                            }
                                        } finally {
                                            // Posted in finally so the cleanup task runs even if
                                            // the recreate throws. Such a throw is then swallowed
                                            // by the outer catch, and the plain recreate below
                                            // runs as well.
                                            handler.post(new ActivityCleanupTask(1, application, activityLifecycleCallbacks));
                                        }
                                        // Returning here skips the fallback recreate once the
                                        // reflective path has completed.
                                        return;
                                    }
                                }
                            } catch (Throwable ignored) {
                            }
                        }
                        activity.recreate();
                    }
                }
                return;
            case 1:
                AdBase adBase = (AdBase) target;
                AdManager adManager = AdManager.instance;
                AdManager.logEvent(adManager, "daily_req_ad_filled");
                adBase.status = "suc";
                adBase.toString();
                HashMap cache = AdCache.map;
                adBase.loadedTime = System.currentTimeMillis();
                if (TextUtils.equals(adBase.place, "setting") || TextUtils.equals(adBase.place, "edit_mode")) {
                    System.currentTimeMillis();
                    return;
                }
                return;
            case 2:
                AdBase adBase2 = ((AdEventHolder) target).ad;
                Objects.toString(adBase2.callback);
                AdCallback adCallback = adBase2.callback;
                // The callback is optional; when set, it is dismissed before the ad's fields are
                // reset.
                if (adCallback != null) {
                    adCallback.dismiss();
                }
                // Clears the ad's state to status none and requestTime -1, then logs the show
                // event.
                adBase2.status = "none";
                adBase2.requestTime = -1L;
                AdManager.logEvent(AdManager.instance, "daily_show_ad");
                return;
            case 3:
                InterstitialAdHolder interstitialAdHolder = ((InterstitialShowHolder) target).ad;
                HashMap cache2 = AdCache.map;
                // Drops the pending ad and dismisses the callback. The shared static
                // interstitialShown flag is set only for holders whose adType is interstitial;
                // then status and requestTime are reset and the show event is logged.
                interstitialAdHolder.pendingAd = null;
                AdCallback adCallback2 = interstitialAdHolder.callback;
                if (adCallback2 != null) {
                    adCallback2.dismiss();
                }
                if (TextUtils.equals("interstitial", interstitialAdHolder.adType)) {
                    InterstitialAdHolder.interstitialShown = true;
                }
                interstitialAdHolder.status = "none";
                interstitialAdHolder.requestTime = -1L;
                AdManager.logEvent(AdManager.instance, "daily_show_ad");
                return;
            case 4:
                InterstitialAdHolder interstitialAdHolder2 = ((InterstitialFailHolder) target).ad;
                // Same reset as the previous branch, for a holder reached through
                // InterstitialFailHolder.
                interstitialAdHolder2.pendingAd = null;
                AdCallback adCallback3 = interstitialAdHolder2.callback;
                if (adCallback3 != null) {
                    adCallback3.dismiss();
                }
                if (TextUtils.equals("interstitial", interstitialAdHolder2.adType)) {
                    InterstitialAdHolder.interstitialShown = true;
                }
                interstitialAdHolder2.status = "none";
                interstitialAdHolder2.requestTime = -1L;
                AdManager.logEvent(AdManager.instance, "daily_show_ad");
                return;
            case 5:
                InterstitialLoadHolder interstitialLoadHolder = (InterstitialLoadHolder) target;
                InterstitialAdHolder interstitialAdHolder3 = interstitialLoadHolder.ad;
                Objects.toString(interstitialAdHolder3.callback);
                ads_mobile_sdk.ug adView = interstitialAdHolder3.adView;
                // Detaches the event callback before dropping the ad view, so the view no longer
                // reports to this holder.
                if (adView != null) {
                    adView.setAdEventCallback(null);
                    interstitialAdHolder3.adView = null;
                }
                AdCallback adCallback4 = interstitialAdHolder3.callback;
                if (adCallback4 != null) {
                    // The callback is destroyed and then cleared, so later resets on this holder
                    // find no callback to dismiss.
                    adCallback4.destroy();
                }
                interstitialAdHolder3.callback = null;
                AdManager adManager2 = AdManager.instance;
                // getClass throws NullPointerException if the service is null, which stops the
                // branch before the delayed task is scheduled.
                AdManager.getService(adManager2).getClass();
                Handler handler2 = AdManager.handler;
                AnimationEndAction animationEndAction = new AnimationEndAction(2, interstitialLoadHolder);
                // Schedules AnimationEndAction kind 2 for this load holder on the ad manager's
                // handler after 2000 ms.
                handler2.postDelayed(animationEndAction, 2000L);
                return;
            case 6:
                ViewUpdater.update((ViewUpdater) target);
                return;
            case 7:
                SemanticsHost semanticsHost = (SemanticsHost) target;
                // Layout runs before the semantics check so the check sees up-to-date nodes. Each
                // step has its own trace section, and finally keeps begin and end balanced when a
                // step throws.
                Trace.beginSection("measureAndLayout");
                try {
                    semanticsHost.owner.layout(true);
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("checkForSemanticsChanges");
                try {
                    semanticsHost.checkForSemanticsChanges();
                } finally {
                    Trace.endSection();
                }
                // Cleared only after both steps succeed; an exception propagates and leaves the
                // flag set.
                semanticsHost.semanticsPending = false;
                return;
            case 8:
                ContentCaptureHelper contentCaptureHelper = (ContentCaptureHelper) target;
                // Nothing happens while content capture is disabled, and the snapshot, lastRecord
                // and dirty flag keep their values.
                if (contentCaptureHelper.isEnabled()) {
                    ComposeView composeView = contentCaptureHelper.view;
                    composeView.refreshSemantics(true);
                    // previous maps node keys to the last stored SemanticsRecord. The walk below
                    // compares it against the fresh table, and it is rebuilt afterwards.
                    SemanticsTable semanticsTable = contentCaptureHelper.previous;
                    contentCaptureHelper.diffSemantics(composeView.getSemanticsOwner().a(), contentCaptureHelper.lastRecord);
                    contentCaptureHelper.updateSemantics(composeView.getSemanticsOwner().a(), contentCaptureHelper.lastRecord);
                    SemanticsTable buildTable = contentCaptureHelper.buildTable();
                    int[] keys = buildTable.keys;
                    long[] control = buildTable.control;
                    int lastGroup = control.length - 2;
                    // Walks the occupied slots of the table, eight control bytes per group.
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = control[group];
                            // A group whose control word fails this mask test is skipped without
                            // looking at its slots.
                            if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                                // Every group scans 8 slots except the last, which scans 7. For
                                // group < lastGroup the difference is negative, its complement is
                                // non-negative and >>> 31 gives 0. For group == lastGroup, ~0 >>>
                                // 31 gives 1.
                                int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // A control byte below 128 marks an occupied slot; the word is
                                    // shifted right by 8 after each slot to bring up the next
                                    // byte.
                                    if ((word & 255) < 128) {
                                        // The slot index is group * 8 + slot, so group 2 slot 3
                                        // reads keys[19].
                                        int key = keys[(group << 3) + slot];
                                        SemanticsRecord semanticsRecord = (SemanticsRecord) semanticsTable.get(key);
                                        LayoutBounds layoutBounds = (LayoutBounds) buildTable.get(key);
                                        AnchorInfo anchorInfo = layoutBounds != null ? layoutBounds.anchor : null;
                                        // Every key in the fresh table must carry an anchor; a
                                        // missing one fails with no value for specified key.
                                        if (anchorInfo == null) {
                                            BitmapColorUtils.fail("no value for specified key");
                                            throw null;
                                        }
                                        int captureId = anchorInfo.id;
                                        SemanticsConfig semanticsConfig = anchorInfo.config;
                                        LinkedHashMap props = semanticsConfig.props;
                                        // A node with no previous record has its text reported
                                        // unconditionally. Only the first element of the text list
                                        // is used, and a missing list reports the string "null"
                                        // through String.valueOf.
                                        if (semanticsRecord == null) {
                                            for (Map.Entry entry : (Iterable<Map.Entry>) (Iterable) semanticsConfig) {
                                                if (ColorUtils.isEqual(entry.getKey(), SemanticsKeys.textKey)) {
                                                    Object value = props.get(SemanticsKeys.textKey);
                                                    List list = (List) value;
                                                    String text = String.valueOf(list != null ? (AnnotatedText) CollectionUtils.firstOrNull(list) : null);
                                                    // Text notifications need API 29 (Q) and a non-null
                                                    // session; otherwise the change is dropped.
                                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                                        CaptureSession session = contentCaptureHelper.session;
                                                        if (session != null) {
                                                            AutofillId autofillId = session.getAutofillId(captureId);
                                                            // A capture ID without an autofill ID is a hard
                                                            // failure rather than being skipped.
                                                            if (autofillId == null) {
                                                                BitmapColorUtils.fail("Invalid content capture ID");
                                                                throw null;
                                                            }
                                                            session.notifyViewTextChanged(autofillId, text);
                                                        }
                                                    }
                                                }
                                            }
                                        } else {
                                            for (Map.Entry entry : (Iterable<Map.Entry>) (Iterable) semanticsConfig) {
                                                SemanticsKey entryKey = (SemanticsKey) entry.getKey();
                                                if (ColorUtils.isEqual(entryKey, SemanticsKeys.textKey)) {
                                                    Object oldValue = semanticsRecord.anchor.props.get(SemanticsKeys.textKey);
                                                    List oldList = (List) oldValue;
                                                    AnnotatedText oldText = oldList != null ? (AnnotatedText) CollectionUtils.firstOrNull(oldList) : null;
                                                    Object newValue = props.get(SemanticsKeys.textKey);
                                                    List newList = (List) newValue;
                                                    AnnotatedText newText = newList != null ? (AnnotatedText) CollectionUtils.firstOrNull(newList) : null;
                                                    // For a node with a previous record, text is
                                                    // reported only when its first element differs from
                                                    // the stored one, so unchanged labels send nothing.
                                                    if (!ColorUtils.isEqual(oldText, newText)) {
                                                        String text = String.valueOf(newText);
                                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                                            CaptureSession session = contentCaptureHelper.session;
                                                            if (session != null) {
                                                                AutofillId autofillId = session.getAutofillId(captureId);
                                                                if (autofillId == null) {
                                                                    BitmapColorUtils.fail("Invalid content capture ID");
                                                                    throw null;
                                                                }
                                                                session.notifyViewTextChanged(autofillId, text);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    word >>= 8;
                                }
                                // A partial scan means the last group was just processed, so the
                                // walk ends.
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // After reporting, the snapshot is rebuilt from scratch so the next run diffs
                    // against what was just processed.
                    semanticsTable.clear();
                    SemanticsTable buildTable2 = contentCaptureHelper.buildTable();
                    int[] keys2 = buildTable2.keys;
                    Object[] values = buildTable2.values;
                    long[] control2 = buildTable2.control;
                    int lastGroup2 = control2.length - 2;
                    if (lastGroup2 >= 0) {
                        int group = 0;
                        while (true) {
                            long word = control2[group];
                            if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                                int slotCount = 8 - ((~(group - lastGroup2)) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((word & 255) < 128) {
                                        int index = (group << 3) + slot;
                                        int key = keys2[index];
                                        LayoutBounds layoutBounds = (LayoutBounds) values[index];
                                        // Each stored record pairs the node's anchor with a table
                                        // from a new buildTable call.
                                        semanticsTable.put(key, new SemanticsRecord(layoutBounds.anchor, contentCaptureHelper.buildTable()));
                                    }
                                    word >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup2) {
                                break;
                            } else {
                                group++;
                            }
                        }
                    }
                    AnchorInfo rootAnchor = composeView.getSemanticsOwner().a();
                    // lastRecord is replaced with the current root and dirty is cleared only after
                    // the whole pass completes.
                    contentCaptureHelper.lastRecord = new SemanticsRecord(rootAnchor, contentCaptureHelper.buildTable());
                    contentCaptureHelper.dirty = false;
                    return;
                }
                return;
            case 9:
                ((CarouselLayoutManager) target).d1();
                return;
            case 10:
                ((SwitchHelper) target).setActive(true);
                return;
            case 11:
                LauncherTaskHandler launcherTaskHandler = (LauncherTaskHandler) target;
                ColorOption2 colorOption2 = (ColorOption2) launcherTaskHandler.target;
                ColorOption2.refresh(colorOption2);
                // pendingApply is cleared before apply, so one pending request leads to one apply
                // call from this branch.
                if (colorOption2.pendingApply) {
                    colorOption2.pendingApply = false;
                    colorOption2.apply(colorOption2.colorList, new CategoryOwner(15, launcherTaskHandler));
                    return;
                }
                return;
            case 12:
                ResultCallback6.dispatch((ResultCallback6) target);
                return;
            case 13:
                ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) target;
                contentLoadingProgressBar.c = false;
                if (!contentLoadingProgressBar.d) {
                    contentLoadingProgressBar.a = System.currentTimeMillis();
                    contentLoadingProgressBar.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            case 14:
                Action action = (Action) ((ChildViewHolder) target).action;
                // The action is optional; a null one makes this branch a no-op.
                if (action != null) {
                    action.invoke();
                    return;
                }
                return;
            case 15:
                androidx.fragment.app.h transitionEffect = (androidx.fragment.app.h) target;
                if (androidx.fragment.app.z.L(2)) {
                    Log.v("FragmentManager", "Transition for all operations has completed");
                }
                Iterator iterator = transitionEffect.c.iterator();
                while (iterator.hasNext()) {
                    ((OperationEntry) iterator.next()).transition.onComplete(transitionEffect);
                }
                return;
            case 16:
                LiveWidgetHolder liveWidgetHolder = (LiveWidgetHolder) target;
                liveWidgetHolder.executor.execute(liveWidgetHolder.key, new ObjectWrapper2(21, liveWidgetHolder));
                return;
            case 17:
                ((SuccessListener) target).onSuccess();
                return;
            case 18:
                ((ConnectionCounter) target).count += 1;
                return;
            case 19:
                OpenConnectionTask openConnectionTask = (OpenConnectionTask) target;
                // The connection is added to pending before the fire task is posted, so it is
                // already listed when that task runs.
                openConnectionTask.pending.add(openConnectionTask.connection);
                ConnectionCallback connectionCallback = new ConnectionCallback(openConnectionTask, 1);
                openConnectionTask.post(new TaskRunnable4(15, openConnectionTask, connectionCallback), "fireOpenConnection");
                return;
            case 20:
                LauncherSetting.start(((LauncherAction) target).context);
                return;
            case 21:
                Context context = ((LauncherLoadingTermsView) ((LauncherTaskHandler) target).target).launcherActivity;
                // Uses the launcher activity held by the terms view as the context for setting the
                // recommended wallpaper resource.
                LauncherUtils.setWallpaperFromResource(context, context.getResources(), R.drawable.wallpaper_recommend);
                return;
            case 22:
                ((LegacyPlayerControlView) target).a();
                return;
            case 23:
                WidgetRotator widgetRotator = (WidgetRotator) target;
                // Rotation and rescheduling happen only while active; when inactive, this run does
                // nothing.
                if (widgetRotator.active) {
                    Iterator rotationIterator = widgetRotator.rotations.iterator();
                    while (rotationIterator.hasNext()) {
                        WidgetRotation widgetRotation = (WidgetRotation) rotationIterator.next();
                        List items = widgetRotation.items;
                        // Rotations with one item or none keep their current binding.
                        if (items.size() > 1) {
                            int index;
                            // With fewer than three items a single draw is taken and may repeat
                            // the current index. With three or more, draws repeat until one
                            // differs: current index 1 with draws 1, 1, 2 gives 2.
                            if (items.size() < 3) {
                                kotlin.ranges.IntRange widgetCandidate = CollectionUtil.pickRandom(items);
                                DispatcherRef dispatcherRef = DispatchersHolder.main;
                                try {
                                    index = kotlin.ranges.RangesKt.random(widgetCandidate, kotlin.random.Random.Default);
                                } catch (IllegalArgumentException e) {
                                    Checks.warn(e.getMessage());
                                    return;
                                }
                            } else {
                                do {
                                    kotlin.ranges.IntRange widgetCandidate2 = CollectionUtil.pickRandom(items);
                                    DispatcherRef dispatcherRef2 = DispatchersHolder.main;
                                    try {
                                        index = kotlin.ranges.RangesKt.random(widgetCandidate2, kotlin.random.Random.Default);
                                    } catch (IllegalArgumentException e2) {
                                        Checks.warn(e2.getMessage());
                                        return;
                                    }
                                } while (index == widgetRotation.index);
                            }
                            widgetRotation.index = index;
                            AppLogger.instance.info("ComposeWidgetView");
                            Objects.toString(items.get(widgetRotation.index));
                            items.toString();
                            AnimatorPair.reset();
                            // Binds the chosen item string with the rotation's column span, row
                            // span and enabled flag.
                            widgetRotation.target.bind((String) items.get(widgetRotation.index), widgetRotation.colSpan, widgetRotation.rowSpan, widgetRotation.enabled);
                        }
                    }
                    // Reposts rotateRunnable on the host view after delayMillis, once every
                    // rotation has been handled.
                    widgetRotator.holder.getHostView().postDelayed(widgetRotator.rotateRunnable, widgetRotator.delayMillis);
                    return;
                }
                return;
            case 24:
                MineThemeTabView mineThemeView = (MineThemeTabView) target;
                int defaultState = MineThemeTabView.DEFAULT_TYPE;
                mineThemeView.dismissLoading();
                return;
            case 25:
                ((ChoreographerHolder) target).setEnabled(true);
                return;
            case 26:
                ((CalendarWidgetView) target).refresh();
                return;
            case 27:
                ((WeatherWidget2x2View) target).refresh();
                return;
            case 28:
                AppLibraryView.onAppsLoaded((AppLibraryView) target, null);
                return;
            default:
                CalendarWidget4x2View.refresh((CalendarWidget4x2View) target);
                return;
        }
    }
}
