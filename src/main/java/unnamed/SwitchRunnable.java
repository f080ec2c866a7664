/*
 * Groups many unrelated posted tasks into one Runnable: the type code chosen at construction
 * selects a branch in run, and each branch casts target to the class that branch works on. A type
 * paired with the wrong target therefore fails with ClassCastException. Branches touch views,
 * animations, content-provider rows, cached favorites and a network post, and they share nothing
 * but the two fields. Some branches schedule further work: the scrolling branch posts the view's
 * stored scroll runnable again each frame, and the deferred-start branch may enqueue a wrapper
 * instead of running at once.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Point;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.midelor.launcherguide.GuideSetDefaultActivity;
import com.material.widget.FloatingActionButton;
import com.model.x.launcher.R;
import com.jallevia.animation.AVLoadingIndicatorView;
import com.jallevia.draggablegridviewpager.DraggableGridViewPager;
import com.jallevia.launcher.AppsCustomizeTabHost;
import com.jallevia.launcher.BubbleTextView;
import com.jallevia.launcher.Folder;
import com.jallevia.launcher.IOSSelectUsedAppsActivity;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.LauncherProvider;
import com.jallevia.launcher.allapps.AllAppsRecyclerView;
import com.jallevia.launcher.locker.ChooseLockPattern;
import com.jallevia.launcher.notificationbadge.NotificationAccessGuideAnimActivity;
import com.jallevia.switchwidget.util.DraggableGridView;
import com.jallevia.widget.clock.ClockView;

import controlbar.BrightnessControlView;
import controlbar.ControlBarView;
import controlbar.VolumeControlView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.WeakHashMap;

public final class SwitchRunnable implements Runnable {
    /**
     * Branch selector for run; codes 0 to 28 have their own cases and any other value falls
     * through to the icon-back copy in default.
     */
    public final int type;
    /**
     * Non-final because the no-argument constructor leaves it null; it must be assigned before a
     * type-25 instance runs, since that branch dereferences it.
     */
    public Object target;

    /**
     * Fixes type 25, the branch that posts target as a Bundle.
     */
    public SwitchRunnable() {
        this.type = 25;
    }

    public SwitchRunnable(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                AVLoadingIndicatorView loader = (AVLoadingIndicatorView) target;
                LoadingIndicator defaultIndicator = AVLoadingIndicatorView.j;
                System.currentTimeMillis();
                loader.setVisibility(View.VISIBLE);
                return;
            }
            case 1: {
                ActionBarOverlayLayout actionBarLayout = (ActionBarOverlayLayout) target;
                actionBarLayout.e();
                // Starts an animation that moves the view returned by d upward by its own height,
                // so a view 56 pixels tall ends at translationY -56, and stores the running
                // animator on the layout.
                actionBarLayout.w = actionBarLayout.d.animate().translationY(-actionBarLayout.d.getHeight())
                        .setListener(actionBarLayout.x);
                return;
            }
            case 2: {
                ((StateTask) target).owner.updateState("none");
                return;
            }
            case 3: {
                AllAppsRecyclerView appsRecyclerView = (AllAppsRecyclerView) target;
                // Steps through scrollDeltas one entry per run: with three deltas, three runs each
                // scroll by the next delta and re-post, and the fourth run falls to the focus step
                // below.
                if (appsRecyclerView.scrollOffset < appsRecyclerView.scrollDeltas.length) {
                    appsRecyclerView.scrollBy(0, appsRecyclerView.scrollDeltas[appsRecyclerView.scrollOffset]);
                    appsRecyclerView.scrollOffset++;
                    SwitchRunnable runnableForScrolling = appsRecyclerView.scrollRunnable;
                    WeakHashMap animators = lz7.a;
                    // Posting on the animation timeline spreads the deltas over successive frames
                    // instead of applying them all at once.
                    appsRecyclerView.postOnAnimation(runnableForScrolling);
                } else {
                    androidx.recyclerview.widget.o holder = appsRecyclerView
                            .N(appsRecyclerView.activeItemPosition, false);
                    // Acts only when the view at activeItemPosition is a BubbleTextView different
                    // from the one already focused, so later runs at the end of the scroll do not
                    // refocus the same icon.
                    if (holder != null && (holder.a instanceof BubbleTextView) && appsRecyclerView.activeBubbleView != holder.a) {
                        appsRecyclerView.activeBubbleView = (BubbleTextView) holder.a;
                        // Sort order 0, or sort order 5 with color guide bar choice 0, focuses the
                        // icon with both flags true; any other combination calls
                        // setFastScrollFocused(false, false).
                        if (ThemePrefs.getAppsSortOrder(appsRecyclerView.getContext()) == 0
                                || (ThemePrefs.getAppsSortOrder(appsRecyclerView.getContext()) == 5
                                && ThemePrefs.getColorGuideBarChosen(appsRecyclerView.getContext()) == 0)) {
                            appsRecyclerView.activeBubbleView.setFastScrollFocused(true, true);
                        } else {
                            appsRecyclerView.activeBubbleView.setFastScrollFocused(false, false);
                        }
                        // Dims the fast-scroll range around activeItemPosition only after a new
                        // icon was picked.
                        appsRecyclerView.dimFastScrollRange(appsRecyclerView.activeItemPosition, true);
                    }
                }
                return;
            }
            case 4: {
                OwnerView composeView = (OwnerView) target;
                // Drops any other pending post of this runnable on the view, so one scheduling
                // leads to at most one resend.
                composeView.removeCallbacks(this);
                MotionEvent event = composeView.lastMotionEvent;
                if (event != null) {
                    // Re-send the last event unless its gesture has already ended
                    boolean mouse = event.getToolType(0) == MotionEvent.TOOL_TYPE_MOUSE;
                    int actionMasked = event.getActionMasked();
                    boolean handled;
                    if (mouse) {
                        // For a mouse either ACTION_HOVER_EXIT or ACTION_UP counts as finished,
                        // for touch only ACTION_UP does.
                        handled = actionMasked == MotionEvent.ACTION_HOVER_EXIT || actionMasked == MotionEvent.ACTION_UP;
                    } else {
                        handled = actionMasked == MotionEvent.ACTION_UP;
                    }
                    if (!handled) {
                        // Hover enter or hover move is resent as ACTION_HOVER_MOVE and every other
                        // action as ACTION_MOVE, stamped with the stored lastEventTime rather than
                        // the current clock.
                        composeView.resendMotionEvent(event,
                                (actionMasked == MotionEvent.ACTION_HOVER_MOVE || actionMasked == MotionEvent.ACTION_HOVER_ENTER)
                                        ? MotionEvent.ACTION_HOVER_MOVE : MotionEvent.ACTION_MOVE,
                                composeView.lastEventTime, false);
                    }
                }
                return;
            }
            case 5: {
                // Walks target through two holders to the tab host's context; only a Launcher
                // context is recreated, and any other context makes this a no-op.
                Context context = ((AppsCustomizeTabHost) ((TabHostHolder) ((TabHostCallback) target).holder).tabHost).context;
                if (context instanceof Launcher) {
                    ((Launcher) context).recreate();
                }
                return;
            }
            case 6: {
                DialogButtonListener buttonListener = (DialogButtonListener) ((ClickTask) target).listener;
                // The adapter's context is both the Intent source and, cast to Activity, the
                // starter of the guide screen, so it must be an Activity.
                Intent intent = new Intent(((BadgeAppAdapter) buttonListener.adapter).context,
                        NotificationAccessGuideAnimActivity.class);
                ((Activity) ((BadgeAppAdapter) buttonListener.adapter).context).startActivity(intent);
                return;
            }
            case 7: {
                DelayedShowView progress = (DelayedShowView) target;
                if (progress.showDelay > 0) {
                    SystemClock.uptimeMillis();
                }
                // Shows the view whatever showDelay holds.
                progress.setVisibility(View.VISIBLE);
                return;
            }
            case 8: {
                ((IconTouchListener) target).isFirst = true;
                return;
            }
            case 9: {
                DeferredStarter client = (DeferredStarter) target;
                // begin runs before the ready check, so tracking starts on both paths.
                client.tracker.begin();

                RunnableTask task = new RunnableTask(5, client);
                // When ready the task runs synchronously on this thread; otherwise it is wrapped
                // in a ProviderHelper of kind 4 and handed to the host queue to run later.
                if (client.ready) {
                    task.run();
                } else {
                    client.host.enqueue(new ProviderHelper(4, client, task, false));
                }
                return;
            }
            case 10: {
                ((ChooseLockPattern) target).lockPatternView.clearPattern();
                return;
            }
            case 11: {
                Calendar now = Calendar.getInstance();
                // Calendar.HOUR gives 0 to 11, so noon and midnight both start the hour hand from
                // 0 degrees.
                int hour12 = now.get(Calendar.HOUR);
                int minute = now.get(Calendar.MINUTE);
                int second = now.get(Calendar.SECOND);
                // Angles are degrees: the hour hand moves 30 per hour, 0.5 per minute and 1/120
                // per second, the minute hand 6 per minute and 0.1 per second, the second hand 6
                // per second. At 3:15:30 that gives 97.75, 93 and 180.
                if (!ClockView.secondUpdatesPaused) {
                    ((ClockView) target).hourHand.setRotation((minute / 2.0f) + (hour12 * 30) + (second / 120.0f));
                    ((ClockView) target).minuteHand.setRotation((minute * 6) + (second / 10.0f));
                    ((ClockView) target).secondHand.setRotation(second * 6);
                } else {
                    ((ClockView) target).hourHand.setRotation((minute / 2.0f) + (hour12 * 30));
                    ((ClockView) target).minuteHand.setRotation(minute * 6);
                }
                return;
            }
            case 12: {
                ColorConfigCopier providerHandler = (ColorConfigCopier) target;

                ProviderHelper settings = (ProviderHelper) LauncherActionHandler
                        .getInstance(providerHandler.context).uriHelper;
                // Without a URI helper there is nothing to query, and the branch returns without
                // touching the provider.
                if (settings != null) {

                    Cursor cursor = providerHandler.resolver
                            .query(settings.buildUri("color_cfg"), null, null,
                                    null, null);
                    if (cursor != null) {

                        // Reads only the first column of the first row; an empty cursor or empty
                        // string leaves the preview row unchanged.
                        if (cursor.getCount() > 0 && cursor.moveToFirst()) {

                            String value = cursor.getString(0);
                            if (!TextUtils.isEmpty(value)) {
                                // Copies the value into the string_value column of the
                                // color_cfg_preview row, so the preview holds the same value as
                                // color_cfg.
                                ContentValues cv = new ContentValues();
                                cv.put("string_value", value);
                                providerHandler.resolver.update(
                                        settings.buildUri("color_cfg_preview"),
                                        cv, null, null);
                            }
                        }
                        // The cursor is closed whether or not a row was copied.
                        cursor.close();
                    }
                }
                return;
            }
            case 13: {
                ControlBarView controlBarView = (ControlBarView) target;
                // Nothing happens unless a touch is marked active.
                if (controlBarView.touching) {
                    // The volume and brightness subclasses notify their callback and then clear
                    // touching and changing, so a second run does not notify again; any other
                    // subclass keeps both flags set and is only redrawn.
                    if (controlBarView instanceof VolumeControlView) {
                        ControlBarCallback volumeListener = controlBarView.callback;
                        if (volumeListener != null) {
                            volumeListener.onTouchEnd();
                        }
                        controlBarView.touching = false;
                        controlBarView.changing = false;
                    } else if (controlBarView instanceof BrightnessControlView) {
                        ControlBarCallback brightnessListener = controlBarView.callback;
                        if (brightnessListener != null) {
                            brightnessListener.onTouchEnd();
                        }
                        controlBarView.touching = false;
                        controlBarView.changing = false;
                    }
                    // Redraws so the bar reflects the cleared flags.
                    controlBarView.invalidate();
                }
                return;
            }
            case 14: {
                androidx.fragment.app.j fragmentManager = (androidx.fragment.app.j) target;
                // Hands mDialog to mOnDismissListener; both must be set before this runs.
                fragmentManager.mOnDismissListener.onDismiss(fragmentManager.mDialog);
                return;
            }
            case 15: {
                DraggableGridView draggableGridView = ((com.jallevia.switchwidget.SettingSwitchActivity) target).draggableGrid;

                int animationDuration = DraggableGridView.z;
                draggableGridView.c();
                draggableGridView.b();
                draggableGridView.a();
                return;
            }
            case 16: {
                DraggableGridViewPager gridViewPager = (DraggableGridViewPager) target;
                DraggableGridViewPager.b(gridViewPager);
                return;
            }
            case 17: {
                // Peek the drawer from the edge that was touched
                androidx.drawerlayout.widget.b callback = (androidx.drawerlayout.widget.b) target;
                final DrawerLayout drawerLayout = callback.d;
                int edgeSize = callback.b.o;
                final boolean leftEdge2 = callback.a == Gravity.LEFT;
                int left;
                View closedView;

                if (leftEdge2) {
                    closedView = drawerLayout.d(3);
                    // On the left edge the target left is edgeSize past the view's fully hidden
                    // position: a 300-wide view with edgeSize 20 gets left -280, and with no view
                    // found left is just edgeSize.
                    left = (closedView != null ? -closedView.getWidth() : 0) + edgeSize;
                } else {
                    closedView = drawerLayout.d(5);
                    // On the right edge the target left is the layout width minus edgeSize, for
                    // example 1080 - 20 = 1060.
                    left = drawerLayout.getWidth() - edgeSize;
                }
                // Moves the view only if it is still further out than that target position and
                // drawerLayout.f returns 0 for it.
                if (closedView != null && ((leftEdge2 && closedView.getLeft() < left) || (!leftEdge2
                        && closedView.getLeft() > left))
                        && drawerLayout.f(closedView) == 0) {
                    final DrawerLayout.LayoutParams lp = (DrawerLayout.LayoutParams) closedView.getLayoutParams();
                    callback.b.u(closedView, left, closedView.getTop());
                    lp.c = true;
                    drawerLayout.invalidate();

                    boolean lrtl = callback.a == Gravity.LEFT;
                    // Passes the opposite edge's gravity, so a view found for the other side is
                    // passed to b with true.
                    View toClose = drawerLayout.d(lrtl ? Gravity.RIGHT : Gravity.LEFT);
                    if (toClose != null) {
                        drawerLayout.b(toClose, true);
                    }

                    // Sends one ACTION_CANCEL to every child so touches in progress on them end,
                    // then sets q, so later runs skip this while q stays true.
                    if (!drawerLayout.q) {
                        final long now = SystemClock.uptimeMillis();
                        final MotionEvent cancelEvent = MotionEvent
                                .obtain(now, now, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                        final int childCount = drawerLayout.getChildCount();
                        for (int i2 = 0; i2 < childCount; i2++)
                            drawerLayout.getChildAt(i2).dispatchTouchEvent(cancelEvent);
                        // The obtained event is recycled only after every child has received it.
                        cancelEvent.recycle();
                        drawerLayout.q = true;
                    }
                }
                return;
            }
            case 18: {
                ArrayList<ComponentName> saved;
                // Copies and clears recentComponents in one block under its own lock, so code
                // synchronizing on the same list sees either all entries or none, and the
                // increments below run without holding the lock.
                synchronized ((ArrayList<ComponentName>) ((FavoriteAppManager) target).recentComponents) {
                    saved = new ArrayList<>((ArrayList<ComponentName>) ((FavoriteAppManager) target).recentComponents);
                    ((ArrayList<ComponentName>) ((FavoriteAppManager) target).recentComponents).clear();
                }
                // Each queued component is counted once: two entries A and B call
                // incrementFavorite twice, each with the flattened component string and its
                // package.
                for (ComponentName cn : saved) ((FavoriteAppManager) target).incrementFavorite(cn.flattenToString(), cn.getPackageName());
                ((HashMap<String, ComponentName>) ((FavoriteAppManager) target).usageIndex).clear();
                ((ArrayList<String>) ((FavoriteAppManager) target).favoriteAppManager).clear();
                ((FavoriteAppManager) target).getRecentAndFavorites(-1);
                ((ArrayList<String>) ((FavoriteAppManager) target).favoriteCounts).clear();
                ((FavoriteAppManager) target).getFavoriteNames();
                ((FavoriteAppManager) target).sorted = true;
                return;
            }
            case 19: {
                View fab = (View) target;
                ((FloatingActionButton) fab).b();
                View label = (View) fab.getTag(R.id.fab_label);
                return;
            }
            case 20: {
                ((Folder) target).setLayerType(View.LAYER_TYPE_NONE, null);
                return;
            }
            case 21: {
                FolderIconPreview preview = (FolderIconPreview) target;
                // Removes the preview from its parent's list only if it is still registered there,
                // then detaches and resets it even when it had no parent.
                if (preview.parentLayout != null && preview.parentLayout.folderIconPreviews.contains(preview)) {
                    preview.parentLayout.folderIconPreviews.remove(preview);
                }
                preview.parentLayout = null;
                preview.reset();
                return;
            }
            case 22: {
                LongPressForwarder longCheck = (LongPressForwarder) target;
                longCheck.cancelPending();
                View view = longCheck.view;
                // Forwarding starts only for an enabled view that is not itself long-clickable,
                // and only if startForwarding accepts.
                if (view.isEnabled() && !view.isLongClickable() && longCheck.startForwarding()) {
                    // Keeps the parent from intercepting the rest of the gesture once forwarding
                    // begins.
                    view.getParent().requestDisallowInterceptTouchEvent(true);

                    final long now = SystemClock.uptimeMillis();
                    final MotionEvent e = MotionEvent
                            .obtain(now, now, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                    // A synthetic ACTION_CANCEL at the current time ends the view's own press
                    // handling before forwarding is flagged.
                    view.onTouchEvent(e);
                    e.recycle();
                    longCheck.forwarding = true;
                }
                return;
            }
            case 23: {
                androidx.fragment.app.p pVar = (androidx.fragment.app.p) target;
                pVar.callStartTransitionListener(false);
                return;
            }
            case 24: {
                RefreshTarget refreshTarget = (RefreshTarget) target;
                // Clears the pending flag before refresh, so it is already false while refresh
                // runs.
                refreshTarget.refreshPending = false;
                refreshTarget.refresh();
                return;
            }
            case 25: {
                Bundle data = (Bundle) target;
                // Network failures are only printed; the task still ends normally and nothing is
                // retried.
                try {
                    NetworkClient.post("https://service.example/vote.php", data);
                } catch (IOException e3) {
                    e3.printStackTrace();
                }
                data.toString();
                return;
            }
            case 26: {
                GuideSetDefaultActivity activity = (GuideSetDefaultActivity) target;
                // Makes the content fully opaque before both animators start.
                activity.contentView.setAlpha(1.0f);
                activity.guideAnimator.start();
                activity.hintAnimator.start();
                // A positive repeatCount allows that many more restarts, so 2 gives two more runs
                // that start animatorSet; 0 stops them, and a negative count never reaches 0
                // through this decrement. The count drops even when animatorSet is null.
                if (activity.guideView != null && activity.guideView.repeatCount != 0) {
                    if (activity.guideView.animatorSet != null) {
                        activity.guideView.animatorSet.start();
                    }
                    activity.guideView.repeatCount--;
                }
                return;
            }
            case 27: {
                ((CellInfo) target).cell.clearAnimation();
                return;
            }
            case 28: {
                IOSSelectUsedAppsActivity activity = (IOSSelectUsedAppsActivity) target;
                LauncherAppState app = LauncherAppState.getInstance(activity);
                if (app != null) {
                    // Builds the device profile only on a run that finds it null, so later runs
                    // reuse it.
                    if (app.deviceProfile == null) {
                        Point smallestSize, largestSize, size;
                        smallestSize = new Point();
                        largestSize = new Point();
                        // With these fixed bounds, Math.min gives 1 for the smallest-size argument
                        // and 1000 for the largest-size argument.
                        smallestSize.x = 1;
                        smallestSize.y = 1;
                        largestSize.x = 1000;
                        largestSize.y = 1000;
                        size = new Point();
                        Display display = activity.getWindowManager().getDefaultDisplay();
                        try {
                            // getRealSize is tried first; an Error from it falls back to getSize,
                            // which can report a smaller area.
                            display.getRealSize(size);
                        } catch (Error e2) {
                            display.getSize(size);
                        }

                        DisplayMetrics realMetrics = new DisplayMetrics();
                        display.getMetrics(realMetrics);
                        app.initDeviceProfile(activity,
                                false,
                                Math.min(smallestSize.x, smallestSize.y),
                                Math.min(largestSize.x, largestSize.y),
                                size.x, size.y,
                                realMetrics.widthPixels,
                                realMetrics.heightPixels);
                    }

                    LauncherAppState.launcherProvider.getClass();
                    ArrayList filters = LauncherProvider.selectedApps;
                    // selectedApps is a shared static list, so it is cleared before loadApps runs
                    // and then copied into a fresh ArrayList; later clears of the shared list do
                    // not change activity.apps.
                    filters.clear();
                    Context originContext = LauncherAppState.launcherProvider.getOriginContext();
                    LauncherAppState.launcherProvider.loadApps(originContext, app.appModel);
                    activity.apps = new ArrayList<>(filters);
                    // The follow-up RunnableTask of kind 18 is posted to the UI thread with this
                    // runnable as its argument.
                    activity.runOnUiThread(new RunnableTask(18, this));
                }
                return;
            }
            default: {
                // Mirrors case 12 for the icon back setting: it reads icon_back_name and writes
                // the value into the name column of icon_back_name_preview.
                IconBackCopier providerHandler = (IconBackCopier) target;
                IconBackSettings settings;
                settings = providerHandler.settings;
                // The check is on the handler's uriHelper, but both URIs are built from
                // settings.uriBuilder, so that builder must be set as well.
                if ((ProviderHelper) LauncherActionHandler
                        .getInstance(providerHandler.context).uriHelper != null) {
                    Cursor cursor = providerHandler.resolver
                            .query(settings.uriBuilder.buildUri("icon_back_name"), null, null,
                                    null, null);
                    if (cursor != null) {
                        if (cursor.getCount() > 0 && cursor.moveToFirst()) {
                            String value = cursor.getString(0);
                            if (!TextUtils.isEmpty(value)) {
                                ContentValues cv = new ContentValues();
                                cv.put("name", value);
                                providerHandler.resolver.update(
                                        settings.uriBuilder.buildUri("icon_back_name_preview"),
                                        cv, null, null);
                            }
                        }
                        // Closed on both paths, as in case 12.
                        cursor.close();
                    }
                }
            }
        }
    }


}
