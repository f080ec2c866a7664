/*
 * Bundles many unrelated deferred jobs into one Runnable. The kind field picks a branch of run(),
 * and target and payload carry that branch's two objects, which it casts to the types it expects.
 * The branches cover completing future callbacks, stopping an activity through reflection, loading
 * ads, showing previews, list animations, database deletes, broadcasts, resource-load callbacks,
 * choosing apps, scanning images, finishing swipes, updating notifications, resuming a
 * continuation, fling scrolling, sign-in results, billing listeners and storing app set IDs.
 * Several branches repost this same instance to a view to poll or animate until a condition holds.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.provider.MediaStore;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.OverScroller;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.da.config.activity.AppRecommendActivity;
import com.gallery.imageselector.ImageSelectorActivity;
import com.gallery.imageselector.entry.Image;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.signin.internal.zak;
import com.welrovan.theme.store.view.WallpaperDetailScrollBehavior;
import com.tortadex.edit.EditActivity;
import com.model.x.launcher.R;
import com.jallevia.launcher.AppsCustomizePagedView;
import com.jallevia.launcher.FolderIcon;
import com.jallevia.launcher.IOSSelectUsedAppsActivity;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.LauncherProvider;
import com.jallevia.launcher.PagedView;
import com.jallevia.notificationtoolbar.NotificationCenterView;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class SwitchRunnable2 implements Runnable {
    /**
     * Selects the branch in run() and toString(); values 0 to 25 each have a case, and any other
     * value falls to the app set ID branch.
     */
    public final int kind;
    /**
     * Untyped so one class can serve every kind; each branch casts target and payload, so an
     * object paired with the wrong kind fails with ClassCastException only when run() executes.
     */
    public final Object target;
    public final Object payload;

    /**
     * Fixes kind to 14, the swipe-completion branch, with the helper as target and the recover
     * animation as payload.
     */
    public SwitchRunnable2(SwipeTouchHelper target, SwipeRecoverAnimation payload, int tag) {
        kind = 14;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        // Only case 13 uses cursor, and only case 14 uses i as its loop counter.
        Cursor cursor = null;
        int i = 0;
        switch (kind) {
            case 0: {
                // Completes a FutureCallback from a future that is already done.
                final FutureCallback callback = (FutureCallback) this.target;
                final Future future = (Future) this.payload;
                // A FailureAwareFuture can report its failure directly without calling get; a null
                // failure falls through to the normal path.
                if (future instanceof FailureAwareFuture) {
                    final Throwable failure = ((FailureAwareFuture) future).tryGetFailure();
                    if (failure != null) {
                        callback.onFailure(failure);
                        return;
                    }
                }
                Object result;
                try {
                    // An ExecutionException is unwrapped so the callback sees the task's own
                    // exception, while any other Throwable reaches onFailure unchanged.
                    result = FutureUtils.getDone(future);
                } catch (ExecutionException e) {
                    callback.onFailure(e.getCause());
                    return;
                } catch (Throwable thrown) {
                    callback.onFailure(thrown);
                    return;
                }
                // onSuccess is called outside the try, so an exception thrown by the callback
                // itself propagates instead of being reported to onFailure.
                callback.onSuccess(result);
                break;
            }
            case 1: {
                // Here target is an activity token and payload is the activity thread; the stop
                // call goes through methods that ActivityRecreateHelper obtained by reflection.
                final Object token = this.target;
                final Object activityThread = this.payload;
                try {
                    Method performStopActivity = ActivityRecreateHelper.performStopWithReason;
                    // The variant that takes a reason string is preferred; when it is null, the
                    // variant without the reason is invoked instead.
                    if (performStopActivity != null) {
                        performStopActivity.invoke(activityThread, token, false, "AppCompat recreation");
                    }
                    else {
                        ActivityRecreateHelper.performStopLegacy.invoke(activityThread, token, false);
                    }
                }
                catch (RuntimeException e) {
                    // Only a plain "Unable to stop" failure is passed on
                    if (e.getClass() != RuntimeException.class || e.getMessage() == null || !e.getMessage().startsWith("Unable to stop")) {
                        // Any other RuntimeException, including its subclasses, is swallowed by
                        // breaking out of the switch.
                        break;
                    }
                    throw e;
                }
                catch (Throwable thrown) {
                    // Reflection failures and other throwables are logged, not rethrown.
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", thrown);
                }
                break;
            }
            case 2:
                // Loads the ad with the target as its context; any Exception is dropped, so a
                // failed load leaves no trace here.
                try {
                    ((AdBase) this.payload).load((Context) this.target);
                } catch (Exception ignored) {}
                break;
            case 3: {
                final File file = (File) this.payload;
                final AppRecommendActivity activity = (AppRecommendActivity) ((TypedHolder) this.target).target;
                // Nothing is shown once the activity is finishing, and nothing when the file is
                // null or missing.
                if (!activity.isFinishing()) {
                    if (file != null && file.exists()) {
                        final String name = file.getName();
                        // Extension checks are case-sensitive, and any name not ending in .png or
                        // .gif goes to the video view; for example, both photo.PNG and clip.mp4
                        // reach setVideoView.
                        if (name.endsWith(".png")) {
                            activity.previewView.setImageView(file);
                        }
                        else if (name.endsWith(".gif")) {
                            activity.previewView.setWebView(file);
                        }
                        else {
                            activity.previewView.setVideoView(file);
                        }
                    }
                }
                break;
            }
            case 4: {
                final AppsCustomizePagedView targetView = ((AppsLoadCallback) this.target).pagedView;
                final Activity launcherActivity = targetView.launcherActivity;
                // Apps are added only while the launcher activity exists and is not finishing;
                // otherwise the list is dropped.
                if (launcherActivity != null && !launcherActivity.isFinishing()) {
                    targetView.addApps((ArrayList) this.payload, true);
                }
                break;
            }
            // Forwards the payload Bundle to the dispatcher's listener.
            case 5:
                ((MinimizeDispatcher) this.target).listener.onMinimized((Bundle) this.payload);
                break;
            case 6: {
                final RecyclerItemAnimator recyclerItemAnimator = (RecyclerItemAnimator) this.target;
                final ArrayList<MoveInfo> beginAnim = (ArrayList<MoveInfo>) this.payload;
                // Each queued move is animated back to translation 0 on each axis that changed;
                // with fromX 10 and toX 40, deltaX is 30 and X animates, while Y is left alone
                // when fromY equals toY.
                for (MoveInfo moveInfo : beginAnim) {
                    final androidx.recyclerview.widget.o holder = moveInfo.holder;
                    final int fromX = moveInfo.fromX;
                    final int fromY = moveInfo.fromY;
                    final int toX = moveInfo.toX;
                    final int toY = moveInfo.toY;
                    final View itemView = holder.a;
                    final int deltaX = toX - fromX;
                    final int deltaY = toY - fromY;
                    if (deltaX != 0) {
                        itemView.animate().translationX(0.0f);
                    }
                    if (deltaY != 0) {
                        itemView.animate().translationY(0.0f);
                    }
                    final ViewPropertyAnimator animate = itemView.animate();
                    // The holder is recorded in moveAnimations before start, so it is tracked as
                    // running from the moment its animation begins.
                    recyclerItemAnimator.moveAnimations.add(holder);
                    animate.setDuration(recyclerItemAnimator.moveDuration).setListener(new AnimationEndListener(recyclerItemAnimator, holder, deltaX, itemView, deltaY, animate)).start();
                }
                // Once every move has started, the batch is emptied and dropped, so movesList no
                // longer holds it.
                beginAnim.clear();
                recyclerItemAnimator.movesList.remove(beginAnim);
                break;
            }
            case 7: {
                LogHelper.get();
                final int level = BatchDispatcher.level;
                // The single payload item is wrapped in a one-element array because the listener
                // takes a batch.
                final DispatchItem[] items = { (DispatchItem) this.payload };
                ((BatchDispatcher) this.target).listener.onItems(items);
                break;
            }
            case 8:
                // Deletes every favorite row whose package column equals the payload string,
                // passed as a bound parameter rather than spliced into the SQL; any failure is
                // ignored.
                try {
                    ((FavoriteDatabase) ((FavoriteAppManager) this.target).dbHelper).getWritableDatabase().delete("favorite", "package=?", new String[]{ (String) this.payload });
                }
                catch (Exception ignored) {}
                break;
            case 9: {
                final EditActivity editActivity = (EditActivity) this.target;
                final Intent intent = new Intent("change_blooba");
                // Restricting the broadcast to this app's package limits delivery to its own
                // receivers.
                intent.setPackage(editActivity.getPackageName());
                intent.putExtra("blooba_path", ((File) this.payload).getAbsolutePath());
                editActivity.sendBroadcast(intent);
                break;
            }
            case 10: {
                final ResourceRequest request = (ResourceRequest) this.payload;
                // verifier.check runs before any lock is taken.
                request.verifier.check();
                // Locks are always taken in the same order: the request's lock first, then the
                // job.
                synchronized (request.lock) {
                    synchronized ((LoadJob) this.target) {
                        // The callback runs only if an entry for this request is still registered,
                        // so a request removed in the meantime is skipped; decrementPending below
                        // runs in both cases.
                        if (((LoadJob) this.target).callbacks.entries.contains(new CallbackEntry((ResourceRequest) this.payload, ExecutorsHolder.DIRECT))) {
                            ((LoadJob) this.target).resource.acquire();
                            final LoadJob loadJob = (LoadJob) this.target;
                            final ResourceRequest callbackRequest = (ResourceRequest) this.payload;
                            try {
                                // The resource is acquired before it is handed to the callback; a
                                // throw from onResourceReady is wrapped and leaves both locks
                                // before removeCallback and decrementPending run.
                                callbackRequest.onResourceReady(loadJob.resource, loadJob.dataSource);
                            }
                            catch (Throwable thrown) {
                                throw new WrappedException(thrown);
                            }
                            ((LoadJob) this.target).removeCallback((ResourceRequest) this.payload);
                        }
                        ((LoadJob) this.target).decrementPending();
                    }
                }
                break;
            }
            case 11:
                // Here target is the Intent and payload is the Context, the reverse of most
                // branches; failures such as no matching activity are printed rather than thrown.
                try {
                    ((Context) this.payload).startActivity((Intent) this.target);
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                }
                break;
            case 12: {
                // Until the model reports loaded, this task reposts itself to the content view
                // every 1000 ms, polling instead of blocking.
                if (((LauncherModel) this.payload).loaded) {
                    final IOSSelectUsedAppsActivity iosSelectUsedAppsActivity = (IOSSelectUsedAppsActivity) this.target;
                    // A copy of the model's list is taken, so removing dock apps below does not
                    // change the model.
                    iosSelectUsedAppsActivity.allApps = new ArrayList<>(((LauncherModel) this.payload).allApps.data);
                    final ArrayList workspaceItems = (ArrayList) LauncherModel.dataModel.workspaceItems;
                    // Apps already in the dock are taken out of the candidates
                    for (int size = workspaceItems.size(), j = 0; j < size; ++j) {
                        final ItemInfo item = (ItemInfo) workspaceItems.get(j);
                        if (item instanceof AppInfo) {
                            final Intent intent = ((AppInfo) item).intent;
                            // Only app items with container -101 and an explicit component count;
                            // each such component is also removed from usedComponents.
                            if (item.container == -101L && intent != null && intent.getComponent() != null) {
                                final ComponentName component = intent.getComponent();
                                iosSelectUsedAppsActivity.usedComponents.remove(component);
                                // Scans from the end and removes only the first match it finds for
                                // each of these items.
                                for (int k = iosSelectUsedAppsActivity.allApps.size() - 1; k >= 0; --k) {
                                    final ItemInfo app = (AppInfo) iosSelectUsedAppsActivity.allApps.get(k);
                                    if (component.equals(app.componentName)) {
                                        iosSelectUsedAppsActivity.allApps.remove(app);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    // Sorting by app name keeps the lists and the letter index below in the same
                    // order.
                    Collections.sort(iosSelectUsedAppsActivity.allApps, LauncherModel.getAppNameComparator());
                    final HashMap sectionIndexMap = iosSelectUsedAppsActivity.sectionIndexMap;
                    final ArrayList selectedApps = iosSelectUsedAppsActivity.selectedApps;
                    selectedApps.clear();
                    final ArrayList<ComponentName> usedComponents = iosSelectUsedAppsActivity.usedComponents;
                    // Selected apps follow the order of usedComponents, not name order; a
                    // component with no matching app is skipped.
                    for (int size2 = usedComponents.size(), l = 0; l < size2; ++l) {
                        final ComponentName componentName = usedComponents.get(l);
                        final ArrayList allApps = iosSelectUsedAppsActivity.allApps;
                        for (int size3 = allApps.size(), n = 0; n < size3; ++n) {
                            final ItemInfo app = (AppInfo) allApps.get(n);
                            if (componentName.equals(app.componentName)) {
                                selectedApps.add(app);
                                break;
                            }
                        }
                    }
                    final boolean darkMode = iosSelectUsedAppsActivity.darkMode;
                    final ControlsSelectAdapter selectedAdapter = new ControlsSelectAdapter();
                    selectedAdapter.items = selectedApps;
                    selectedAdapter.darkMode = darkMode;
                    iosSelectUsedAppsActivity.selectedAdapter = selectedAdapter;
                    selectedAdapter.activity = iosSelectUsedAppsActivity;
                    iosSelectUsedAppsActivity.selectedListView.setAdapter(selectedAdapter);
                    final String format = String.format(iosSelectUsedAppsActivity.getResources().getString(R.string.guide_select_most_used_apps_select), selectedApps.size());
                    iosSelectUsedAppsActivity.countText.setText(format);
                    final TextView countText = iosSelectUsedAppsActivity.countText;
                    // The count takes one colour below 19 selected apps and another at 19 or more.
                    if (selectedApps.size() < 19) {
                        countText.setTextColor(-65536);
                    }
                    else {
                        countText.setTextColor(-12409355);
                    }
                    final ArrayList allApps = iosSelectUsedAppsActivity.allApps;
                    (iosSelectUsedAppsActivity.otherApps = new ArrayList<>(allApps)).removeAll(selectedApps);
                    Collections.sort(iosSelectUsedAppsActivity.otherApps, LauncherModel.getAppNameComparator());
                    final ArrayList otherApps = iosSelectUsedAppsActivity.otherApps;
                    final boolean showAllApps = iosSelectUsedAppsActivity.darkMode;
                    final BadgeAppAdapter otherAdapter = new BadgeAppAdapter();
                    // The other-apps adapter gets otherApps as badgePackages and the selected list
                    // as apps, and its showAllApps flag comes from the activity's darkMode.
                    otherAdapter.badgePackages = otherApps;
                    otherAdapter.apps = selectedApps;
                    otherAdapter.showAllApps = showAllApps;
                    iosSelectUsedAppsActivity.otherAdapter = otherAdapter;
                    otherAdapter.context = iosSelectUsedAppsActivity;
                    iosSelectUsedAppsActivity.otherListView.setAdapter(otherAdapter);
                    sectionIndexMap.clear();
                    final StringBuilder sb = new StringBuilder();
                    // Remember the first position of every index letter
                    for (int index = 0; index < iosSelectUsedAppsActivity.otherApps.size(); ++index) {
                        final String letter = iosSelectUsedAppsActivity.letterIndexer.getLetter(((AppInfo) iosSelectUsedAppsActivity.otherApps.get(index)).title);
                        if (!sectionIndexMap.containsKey(letter)) {
                            sectionIndexMap.put(letter, index);
                            sb.append(letter);
                        }
                    }
                    final String string = sb.toString();
                    iosSelectUsedAppsActivity.sideBar.setLetters("+" + string);
                    iosSelectUsedAppsActivity.sideBar.setVisibility(View.VISIBLE);
                    // A RunnableTask of kind 19 is posted for 1000 ms later; then the loading view
                    // is hidden and the content shown.
                    iosSelectUsedAppsActivity.contentView.postDelayed(new RunnableTask(19, iosSelectUsedAppsActivity), 1000L);
                    iosSelectUsedAppsActivity.loadingView.setVisibility(View.GONE);
                    iosSelectUsedAppsActivity.contentView.setVisibility(View.VISIBLE);
                    iosSelectUsedAppsActivity.bottomView.setVisibility(View.VISIBLE);
                    break;
                }
                ((IOSSelectUsedAppsActivity) this.target).contentView.postDelayed(this, 1000L);
                break;
            }
            case 13: {
                final Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                final ImageSelectorActivity imageSelectorActivity = (ImageSelectorActivity) this.payload;
                final ContentResolver contentResolver = imageSelectorActivity.getContentResolver();
                try {
                    // The query is sorted by date_added ascending; if it throws, cursor stays null
                    // and an empty list is passed on.
                    cursor = contentResolver.query(uri, new String[]{"_data", "_display_name", "date_added", "_id"}, null, null, "date_added");
                }
                catch (Exception ignored) {}
                final ArrayList<Image> images = new ArrayList<>();
                if (cursor != null) {
                    // A row that fails to read is printed and skipped, so one bad row does not end
                    // the scan.
                    while (cursor.moveToNext()) {
                        try {
                            final String path = cursor.getString(cursor.getColumnIndex("_data"));
                            final String displayName = cursor.getString(cursor.getColumnIndex("_display_name"));
                            final long dateAdded = cursor.getLong(cursor.getColumnIndex("date_added"));
                            final long id = cursor.getLong(cursor.getColumnIndex("_id"));
                            // The content URI for each image is built from its row's _id.
                            final Uri contentUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                            images.add(new Image(path, dateAdded, displayName, 1L, contentUri));
                        }
                        catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    cursor.close();
                }
                // Newest images first
                Collections.reverse(images);
                final ImageScanTask loadTask = (ImageScanTask) this.target;
                // Images are grouped into folders and stored on the scan task's activity, and the
                // follow-up work is handed to runOnUiThread.
                final ArrayList folders = ImageFolderHelper.groupByFolder(imageSelectorActivity, images, false);
                final ImageSelectorActivity owner = loadTask.activity;
                owner.folders = folders;
                owner.runOnUiThread(new AnimationEndAction(20, loadTask));
                break;
            }
            case 14: {
                final SwipeRecoverAnimation animation = (SwipeRecoverAnimation) this.payload;
                final androidx.recyclerview.widget.o viewHolder = animation.viewHolder;
                final SwipeTouchHelper helper = (SwipeTouchHelper) this.target;
                final RecyclerView recyclerView = helper.recyclerView;
                // Proceeds only while the RecyclerView exists, its s flag is set, the animation is
                // not overridden and the holder's b() is not -1; otherwise the task ends without
                // reporting.
                if (recyclerView != null && recyclerView.s && !animation.overridden && viewHolder.b() != -1) {
                    final ItemAnimatorBase itemAnimator = helper.recyclerView.getItemAnimator();
                    // While an item animator is running, the scan is skipped and the task reposts
                    // itself.
                    if (itemAnimator == null || !itemAnimator.isRunning()) {
                        final ArrayList recoverAnimations = helper.recoverAnimations;
                        final int size = recoverAnimations.size();
                        // Report the swipe once no recover animation is still running
                        while (true) {
                            if (i >= size) {
                                helper.callback.onSwiped(viewHolder);
                                return;
                            }
                            // A single unfinished recover animation stops the scan and leads to a
                            // repost.
                            if (!((SwipeRecoverAnimation) recoverAnimations.get(i)).ended) {
                                break;
                            }
                            i++;
                        }
                    }
                    // Reposting this same instance repeats the whole check on a later pass of the
                    // RecyclerView's message queue.
                    helper.recyclerView.post(this);
                }
                break;
            }
            case 15:
                ((Launcher) this.target).applyItem((AppWidgetItem) this.payload);
                break;
            case 16: {
                final ArrayList<AppInfo> list = (ArrayList<AppInfo>) this.payload;
                final Launcher launcher = (Launcher) this.target;
                // The system folder is looked up by an id cast to int; with no folder icon or
                // folder info nothing is removed, but the follow-up below still runs.
                final FolderIcon folderIcon = launcher.workspace.getFolderIcon((int) LauncherProvider.systemFolderId);
                if (folderIcon != null) {
                    final FolderInfo folderInfo = folderIcon.getFolderInfo();
                    if (folderInfo != null) {
                        final ArrayList<AppInfo> apps = folderInfo.apps;
                        for (int n7 = 0; n7 < list.size(); ++n7) {
                            final AppInfo appInfo = list.get(n7);
                            if (appInfo.intent != null) {
                                for (int n8 = 0; n8 < apps.size(); ++n8) {
                                    final AppInfo folderApp = apps.get(n8);
                                    final Intent folderIntent = folderApp.intent;
                                    // Apps are matched by the string form of their intents, and at
                                    // most one folder app is removed per list entry; entries
                                    // without an intent are skipped.
                                    if (folderIntent != null && folderIntent.toString().equals(appInfo.intent.toString())) {
                                        folderIcon.getFolderInfo().removeApp(folderApp, false);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
                // Queued to run after layout through a UiTaskRunnable of kind 3 that wraps this
                // task.
                launcher.runAfterLayout(new UiTaskRunnable(3, this), false);
                break;
            }
            case 17: {
                final ModelState modelState = (ModelState) this.target;
                // Workspace loading is cleared only when callbacks are obtained, but pending is
                // reset in every case.
                final ModelCallbacks callbacks = modelState.tryGetCallbacks((ModelCallbacks) this.payload);
                if (callbacks != null) {
                    ((Launcher) callbacks).setWorkspaceLoading(false);
                }
                modelState.pending = false;
                break;
            }
            case 18: {
                final NotificationCenterView notificationCenterView = (NotificationCenterView) this.target;
                final Object item = this.payload;
                if (item instanceof StatusBarNotification) {
                    final StatusBarNotification statusBarNotification = (StatusBarNotification) item;
                    try {
                        // Only notifications of type 0 are handled; any other type ends the task.
                        if (NotificationCenterView.getNotificationType(notificationCenterView.getContext(), statusBarNotification) != 0) {
                            return;
                        }
                        // While the center is visible, the list is rebuilt here; when it is
                        // hidden, a NotificationLoadThread is started instead.
                        if (notificationCenterView.getVisibility() == View.VISIBLE) {
                            // Works on a copy, so the view's own notifications list is not edited
                            // here.
                            final ArrayList<Object> list4 = new ArrayList<Object>(notificationCenterView.notifications);
                            int index = 0;
                            boolean replaced = false;
                            // Drop every older copy of the same notification
                            while (index < list4.size()) {
                                final StatusBarNotification existing = (StatusBarNotification) list4.get(index);
                                // The same tag (nulls compared by TextUtils.equals), id and
                                // package mark an older copy; index does not advance after a
                                // removal, so adjacent copies are all caught.
                                if (TextUtils.equals(existing.getTag(), statusBarNotification.getTag()) && existing.getId() == statusBarNotification.getId() && existing.getPackageName().equals(statusBarNotification.getPackageName())) {
                                    list4.remove(index);
                                    replaced = true;
                                    continue;
                                }
                                index++;
                            }
                            list4.add(0, statusBarNotification);
                            // A replacement posts the whole rebuilt list with the new notification
                            // at the front; a new notification posts only that one item.
                            if (replaced) {
                                notificationCenterView.post(new DispatchRunnable(15, this, list4, false));
                            }
                            else {
                                notificationCenterView.post(new ActivityCleanupTask(19, this, statusBarNotification, false));
                            }
                            return;
                        }
                    }
                    catch (Exception exception3) {
                        // Any failure while checking or updating is printed, and the reload thread
                        // is not started.
                        exception3.printStackTrace();
                        return;
                    }
                    try {
                        // A failure to start the reload thread is ignored.
                        new NotificationLoadThread(notificationCenterView, 1).start();
                    }
                    catch (Throwable ignored) {}
                }
                break;
            }
            // Runs the wrapped task, then calls updateFreeScroll on the paged view.
            case 19:
                ((UiTaskRunnable) this.payload).run();
                ((PagedView) this.target).updateFreeScroll();
                break;
            // Registers the payload as the target's cancel handler.
            case 20:
                ((EffectTarget) this.target).registerHandler((CancelHandler) this.payload);
                break;
            case 21: {
                final Future future = (PendingFuture) this.payload;
                // A future that is already cancelled cancels the continuation with a null cause
                // instead of waiting.
                final boolean cancelled = future.isCancelled();
                final EffectTarget continuation = (EffectTarget) this.target;
                if (!cancelled) {
                    Object value;
                    try {
                        // Wait through interrupts and restore the interrupt flag afterwards
                        boolean interrupted = false;
                        try {
                            // future.get blocks the calling thread; an interrupt is only noted and
                            // the wait resumes, so an interrupt never ends the wait.
                            while (true) {
                                try {
                                    value = future.get();
                                    break;
                                }
                                catch (InterruptedException ex) {
                                    interrupted = true;
                                }
                            }
                        }
                        finally {
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                        }
                    }
                    catch (ExecutionException ex) {
                        // A failed task resumes the continuation with a ResultFailure that holds
                        // the original cause rather than the wrapper.
                        final Throwable cause = ex.getCause();
                        continuation.resumeWith(new ResultFailure(cause));
                        break;
                    }
                    continuation.resumeWith(value);
                    break;
                }
                continuation.cancel(null);
                break;
            }
            case 22: {
                final RecyclerView view = (RecyclerView) this.payload;
                final OverScroller scroller = ((WallpaperDetailScrollBehavior) this.target).scroller;
                // Each step sets the list's Y translation to getCurrY and reposts while the
                // scroller is still moving, once per animation frame when postOnAnimation is
                // supported and through post otherwise; the loop stops when the scroller finishes.
                if (scroller.computeScrollOffset()) {
                    view.setTranslationY(scroller.getCurrY());
                    if (CustomIconLoader.postOnAnimationSupported) {
                        view.postOnAnimation(this);
                    }
                    else {
                        view.post(this);
                    }
                }
                break;
            }
            case 23: {
                final ConnectionHolder connectionHolder = (ConnectionHolder) this.target;
                final zak response = (zak) this.payload;
                final ConnectionResult connectionResult = response.g;
                // A g code of 0 in the sign-in result takes the success path; any other code goes
                // straight to the connection manager.
                if (connectionResult.g == 0) {
                    final zav resolveResponse = response.h;
                    BackgroundUtils.checkNotNull(resolveResponse);
                    final ConnectionResult resolveResult = resolveResponse.h;
                    // Sign-in succeeded but account resolution did not: the resolve result is
                    // reported, the client is disconnected, and break skips the later disconnect.
                    if (resolveResult.g != 0) {
                        final String value2 = String.valueOf(resolveResult);
                        final Exception stack = new Exception();
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(value2), stack);
                        connectionHolder.connectionManager.handleResult(resolveResult);
                        connectionHolder.client.disconnect();
                        break;
                    }
                    final ConnectionCallbacks manager = connectionHolder.connectionManager;
                    final IBinder binder = resolveResponse.g;
                    AccountAccessor accessor;
                    // A null binder yields no accessor, which leads to the failure report below.
                    if (binder == null) {
                        accessor = null;
                    }
                    else {
                        final int stubVersion = AccountAccessorStub.stubVersion;
                        final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                        // queryLocalInterface returns the local object when the binder lives in
                        // this process; otherwise a proxy is built to make calls across processes.
                        if (queryLocalInterface instanceof AccountAccessor) {
                            accessor = (AccountAccessor) queryLocalInterface;
                        }
                        else {
                            accessor = new ServiceProxy(binder, "com.google.android.gms.common.internal.IAccountAccessor", 1);
                        }
                    }
                    final Set scopes = connectionHolder.scopes;
                    if (accessor != null && scopes != null) {
                        manager.pendingRequest = accessor;
                        manager.scopes = scopes;
                        // Accessor and scopes are stored first, and the remote service is
                        // requested now only if the manager is already resolved.
                        if (manager.resolved) {
                            manager.callbacks.getRemoteService(accessor, scopes);
                        }
                    }
                    else {
                        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                        // A missing accessor or missing scopes are reported as a ConnectionResult
                        // with code 4.
                        manager.handleResult(new ConnectionResult(4, null, null));
                    }
                }
                else {
                    connectionHolder.connectionManager.handleResult(connectionResult);
                }
                // Every path in this branch disconnects the client once, the early return above
                // included.
                connectionHolder.client.disconnect();
                break;
            }
            case 24: {
                final AppSetCallback appSetCallback = (AppSetCallback) this.payload;
                final AppSetScope appSetScope = (AppSetScope) this.target;
                final BillingUpdatesHandler handler = appSetCallback.broadcastManager.handler;
                final BillingBroadcastManager broadcastManager = appSetCallback.broadcastManager;
                // The handler is notified, with a null second argument, only when it exists;
                // otherwise nothing is delivered.
                if (handler != null) {
                    broadcastManager.handler.onUpdated(appSetScope, null);
                    break;
                }
                final int level = BillingLogger.level;
                Log.isLoggable("BillingClient", 5);
                break;
            }
            case 25: {
                final BillingTask task = (BillingTask) this.payload;
                final AppSetScope appSetScope = (AppSetScope) this.target;
                // A throw from the listener is logged as a warning and not propagated.
                try {
                    ((AppSetCallback) task.client).listener.onResult(appSetScope);
                }
                catch (Throwable thrown) {
                    BillingLogger.logWarning("BillingClient");
                }
                break;
            }
            default: {
                final AppSetIdStore appSetIdStore = (AppSetIdStore) this.payload;
                final CompletedTask completedTask = ((AppSetIdRequest) this.target).task;
                final Context context = appSetIdStore.context;
                // Reads the stored ID and its last-used time; a missing time reads as -1.
                String appSetId = AppSetIdStore.getPrefs(context).getString("app_set_id", null);
                final long lastUsed = AppSetIdStore.getPrefs(context).getLong("app_set_id_last_used_time", -1L);
                // A stored ID expires 390 days after its last use
                final long expiry = lastUsed != -1L ? lastUsed + 33696000000L : -1L;
                // A stored ID is reused only if it exists and its expiry has not passed; with no
                // last-used time, expiry is -1, the current time exceeds it, and a new ID is made.
                // Example: lastUsed 1,000,000 gives an expiry of 33,697,000,000 ms.
                if (appSetId != null && System.currentTimeMillis() <= expiry) {
                    try {
                        // Reusing the ID refreshes its last-used time, which moves the expiry
                        // forward; a failure here fails the task.
                        AppSetIdStore.updateLastUsedTime(context);
                    }
                    catch (AppSetIdException ex) {
                        completedTask.setException(ex);
                        return;
                    }
                }
                else {
                    appSetId = UUID.randomUUID().toString();
                    try {
                        // commit writes synchronously and returns false on failure, which is
                        // turned into an AppSetIdException that fails the task.
                        if (!context.getSharedPreferences("app_set_id_storage", 0).edit().putString("app_set_id", appSetId).commit()) {
                            final String value3 = String.valueOf(context.getPackageName());
                            Log.e("AppSet", (value3.length() != 0) ? "Failed to store app set ID generated for App ".concat(value3) : new String("Failed to store app set ID generated for App "));
                            throw new AppSetIdException("Failed to store the app set ID.");
                        }
                        AppSetIdStore.updateLastUsedTime(context);
                        final SharedPreferences sharedPreferences = context.getSharedPreferences("app_set_id_storage", 0);
                        final long currentTimeMillis = System.currentTimeMillis();
                        // The creation time is written after the last-used time; if this write
                        // fails, the task fails even though the ID is already stored.
                        if (!sharedPreferences.edit().putLong("app_set_id_creation_time", currentTimeMillis).commit()) {
                            final String value4 = String.valueOf(context.getPackageName());
                            Log.e("AppSet", (value4.length() != 0) ? "Failed to store app set ID creation time for App ".concat(value4) : new String("Failed to store app set ID creation time for App "));
                            throw new AppSetIdException("Failed to store the app set ID creation time.");
                        }
                    }
                    catch (AppSetIdException ex) {
                        completedTask.setException(ex);
                        return;
                    }
                }
                // Both a reused ID and a new ID complete the task with an AppSetIdInfo.
                completedTask.setResult(new AppSetIdInfo(appSetId, 1));
                break;
            }
        }
    }

    @Override
    public String toString() {
        // Only kind 0 gets a custom description built around its callback; every other kind uses
        // Object's default.
        switch (this.kind) {
            default: {
                return super.toString();
            }
            case 0: {
                final MultiTypeHolder2 multiTypeHolder2 = new MultiTypeHolder2(SwitchRunnable2.class.getSimpleName(), 16);
                final FutureCallback callback = (FutureCallback) this.target;
                final MultiTypeHolder holder = new MultiTypeHolder(23, false);
                ((MultiTypeHolder) multiTypeHolder2.tertiaryObject).owner = holder;
                multiTypeHolder2.tertiaryObject = holder;
                holder.data = callback;
                return multiTypeHolder2.toString();
            }
        }
    }

    /**
     * General constructor, with target given before payload.
     */
    public SwitchRunnable2(int kind, Object target, Object payload, boolean targetFirst) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    /**
     * In this constructor payload comes before target, the reverse of the four-argument
     * constructor.
     */
    public SwitchRunnable2(int kind, Object payload, Object target) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }
}
