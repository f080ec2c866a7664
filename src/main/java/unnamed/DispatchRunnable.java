/*
 * Runs one small UI, service or cache task chosen by an integer action code, using two untyped
 * payloads whose types depend on that code. Callers build an instance with the code and payloads,
 * then post it to run later, usually on a view or handler. run() switches on the code, casts first
 * and second to the types that branch expects, and returns after one step. No state is shared
 * between instances; each branch only touches the objects it was handed.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;

import com.google.android.gms.common.ConnectionResult;
import com.jallevia.launcher.FolderIcon;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.PagedView;
import com.jallevia.launcher.locker.LockPatternView;
import com.jallevia.notificationtoolbar.NotificationCenterView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

import pl.droidsonroids.gif.GifInfoHandle;
import pl.droidsonroids.gif.GifTextureView;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(); the code also decides what types first and second must have.
     */
    public final int action;
    /**
     * Payloads are untyped; a payload of the wrong type for the action fails with
     * ClassCastException only when run() executes, not at construction.
     */
    public final Object first;
    public final Object second;

    public DispatchRunnable(int action, Object first, Object second) {
        this.action = action;
        this.first = first;
        this.second = second;
    }

    /**
     * Leaves second null, which only suits branches that tolerate it, such as 0, 20 and the
     * default branch's optional callback.
     */
    public DispatchRunnable(int action, Object first) {
        this(action, first, null);
    }

    /**
     * The boolean is ignored and the arguments are stored swapped, so new DispatchRunnable(4,
     * folderIcon, appInfo, false) gives first = appInfo and second = folderIcon, the order case 4
     * casts to.
     */
    public DispatchRunnable(int action, Object first, Object second, boolean dummy) {
        this.action = action;
        this.first = second;
        this.second = first;
    }

    @Override
    public final void run() {
        // Any code not listed here, including negative values or codes above 21 other than 28,
        // falls through to the Future cancellation branch.
        switch (this.action) {
            case 28:
                ((LauncherModel) this.first).reloadData();
                return;
            // Acts only while a result set is still registered under the callback's key. A status
            // code g of 0 marks the connection resolved and fetches the remote service; any other
            // code is forwarded to the result set unchanged.
            case 21: {
                ConnectionResult connectionResult = (ConnectionResult) this.first;
                ConnectionCallbacks baseCallback = (ConnectionCallbacks) this.second;

                ServiceClient anyClient = (ServiceClient) baseCallback.callbacks;
                ResultSet resultSet = (ResultSet) baseCallback.owner.clients.get(baseCallback.key);
                if (resultSet != null) {
                    if (connectionResult.g == 0) {
                        baseCallback.resolved = true;
                        // When sign-in is required, the service is fetched only if an account
                        // request is pending; otherwise nothing is requested here.
                        if (anyClient.requiresSignIn()) {
                            if (baseCallback.resolved) {
                                AccountAccessor post = baseCallback.pendingRequest;
                                if (post != null) {
                                    anyClient.getRemoteService(post, baseCallback.scopes);
                                }
                            }
                        } else {
                            try {
                                anyClient.getRemoteService(null, anyClient.getServiceScopes());
                            } catch (SecurityException e) {
                                Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                                anyClient.disconnect("Failed to get service from broker.");
                                resultSet.notifyResult(new ConnectionResult(10, null, null), null);
                            }
                        }
                    } else {
                        resultSet.notifyResult(connectionResult, null);
                    }
                }
                return;
            }
            // first is an item count. For null or at most 8, only the primary list is filled and
            // the three views are GONE; for 9 or more the secondary list is also filled, ctaView
            // is shown and the other two become INVISIBLE, keeping their layout space. hasMore
            // becomes true either way.
            case 18: {
                FavoriteAppsListPanel summaryActivity = (FavoriteAppsListPanel) this.second;
                final View view = summaryActivity.targetView;
                ImageView imageView = summaryActivity.sourceView;
                View imageView2 = summaryActivity.ctaView;
                ArrayList arrayList = summaryActivity.secondaryCallback;
                ItemListAdapter adapter = summaryActivity.viewBinder;
                Integer i = (Integer) this.first;
                if (i == null || i.intValue() <= 8) {
                    adapter.items = arrayList;
                    adapter.refresh();
                    imageView2.setVisibility(View.GONE);
                    imageView.setVisibility(View.GONE);
                    view.setVisibility(View.GONE);
                } else {
                    adapter.items = arrayList;
                    adapter.refresh();
                    ItemListAdapter secondaryAdapter = summaryActivity.secondaryBinder;
                    secondaryAdapter.items = summaryActivity.extraItems;
                    secondaryAdapter.refresh();
                    imageView2.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.INVISIBLE);
                    view.setVisibility(View.INVISIBLE);
                }
                summaryActivity.hasMore = true;
                return;
            }
            case 17: {
                ((SharedPreferences.Editor) this.first).remove((String) this.second).commit();
                return;
            }
            // Either payload may be null; the view is made visible before the runnable runs.
            case 20: {
                View v2 = (View) this.first;
                if (v2 != null) {
                    v2.setVisibility(View.VISIBLE);
                }
                Runnable r2 = (Runnable) this.second;
                if (r2 != null) {
                    r2.run();
                }
                return;
            }
            // Removes page view first from PagedView second and animates its neighbours into the
            // gap. pageCount holds the removed page's index, not a count.
            case 16: {
                final PagedView pagedView = (PagedView) this.second;
                final View view = (View) first;
                final int pageCount = pagedView.indexOfChild(view);
                int[] visiblePages = pagedView.cachedVisibleRange;
                pagedView.getVisiblePageRange(visiblePages);
                final boolean sameRange = visiblePages[0] == visiblePages[1];
                // pages before the removed one slide in from the left, otherwise the following pages move up
                final boolean animateLeft = sameRange || pageCount > visiblePages[0];
                // Snaps to the page before the removed one over 750 ms.
                if (animateLeft)
                    pagedView.snapToPage(pageCount - 1, 750, true);

                // The loop covers startIndex up to the page before the removed one when animating
                // left, otherwise the pages after it up to endIndex. Example: visible range [2,4]
                // and removed index 3 gives animateLeft and a loop over page 2 only; removed index
                // 2 gives a loop from 3 to min(4, pageCount-1).
                final int startIndex = sameRange ? 0 : visiblePages[0];
                final int endIndex = Math.min(visiblePages[1], pagedView.getPageCount() - 1);
                final AnimatorSet animatorSet = new AnimatorSet();
                final List<Animator> animatorList = new ArrayList<>();
                final int newStartIndex = animateLeft ? startIndex : pageCount + 1;
                final int newEndIndex = animateLeft ? pageCount - 1 : endIndex;
                for (int i = newStartIndex; i <= newEndIndex; i++) {
                    float translationX = 0;
                    View pageView = pagedView.getChildAt(i);
                    if (animateLeft) {
                        if (i == 0) {
                            // The first page has no left neighbour, so it starts one page width
                            // plus spacing to the left of its own position.
                            translationX = pagedView.getPageLeft(i) + pagedView.getViewportOffsetX() - pagedView.getPageView(i).getMeasuredWidth() - pagedView.pageSpacing;
                        } else {
                            translationX = pagedView.getPageLeft(i - 1) + pagedView.getViewportOffsetX();
                        }
                        float targetTranslationX = pagedView.getPageLeft(i) + pagedView.getViewportOffsetX();
                        // Subtracting the target makes translationX an offset from the final
                        // position, which the animator then brings back to 0.
                        translationX -= targetTranslationX;
                    } else {
                        // Pages after the gap start shifted by the distance between their left
                        // edge and their predecessor's.
                        translationX = pagedView.getPageLeft(i) - pagedView.getPageLeft(i - 1);
                    }
                    // Alpha is raised to at least 0.01 before the fade to 1 starts.
                    pageView.setAlpha(Math.max(pageView.getAlpha(), 0.01f));
                    pageView.setTranslationX(translationX);
                    AnimatorSet iterationSet = new AnimatorSet();
                    // Each page gets its own set sliding translationX to 0 while fading alpha to
                    // 1.
                    iterationSet.playTogether(ObjectAnimator.ofFloat(pageView, "translationX", new float[]{0f}), ObjectAnimator.ofFloat(pageView, "alpha", new float[]{1f}));
                    animatorList.add(iterationSet);
                }
                animatorSet.playTogether(animatorList);
                animatorSet.setDuration(pagedView.deleteAnimDuration);
                animatorSet.addListener(new EndListener(10, this));
                animatorSet.start();
                pagedView.indicatorsSuppressed = false;
                // The view is removed only after the offsets and animators are built, so
                // getChildAt indexes above still match the order before removal.
                pagedView.removeView(view);
                pagedView.onPageReordered(view, true);
                return;
            }
            case 15: {
                // Replaces the whole notification list with the payload's contents, then refreshes
                // the adapter.
                NotificationCenterView notificationCenterView = (NotificationCenterView) ((SwitchRunnable2) this.second).target;
                notificationCenterView.notifications.clear();
                notificationCenterView.notifications.addAll((ArrayList) this.first);
                notificationCenterView.notificationAdapter.refresh();
                return;
            }
            case 14: {
                LockPatternView lockPatternView = (LockPatternView) this.second;
                // Plays the cell animation between the view's stored start and end modes over 192
                // ms.
                lockPatternView.startCellAnimation(lockPatternView.startMode, lockPatternView.endMode, 192L, (AdEntity) this.first, null);
                return;
            }
            case 13: {
                View v5 = (View) this.first;
                ViewDrawListener onDrawListener = (ViewDrawListener) this.second;
                v5.getViewTreeObserver().removeOnDrawListener(onDrawListener);
                return;
            }
            case 12: {
                AnimatorSet animatorSet = (AnimatorSet) this.first;
                ArrayList animators = (ArrayList) this.second;

                animatorSet.playTogether(animators);
                animatorSet.start();
                return;
            }
            case 11: {
                AnimatorSet anim = (AnimatorSet) this.first;
                Launcher launcher = (Launcher) this.second;
                AnimatorSet activityAnim = launcher.animatorSet;
                // Starts the set only if it is still the launcher's current one, so a set replaced
                // or cleared since posting is never started.
                if (activityAnim == anim && activityAnim != null) {
                    activityAnim.start();
                }
                return;
            }
            case 10: {
                LauncherDrawListener launcherDrawListener = (LauncherDrawListener) this.second;
                Launcher launcher1 = launcherDrawListener.launcher;
                // Both the root view and its observer are checked, since the root may be gone by
                // the time this runs.
                if (launcher1.rootView != null && launcher1.rootView.getViewTreeObserver() != null) {
                    launcher1.rootView.getViewTreeObserver().removeOnDrawListener((LauncherDrawListener) this.first);
                }
                return;
            }
            case 9:
                ((Launcher) this.second).bindWidgetItem((AppWidgetItem) this.first);
                return;
            case 8:
                ((PendingContinuation) this.first)
                        .resumeWith(ResultHelper.createFailure((Throwable) this.second));
                return;
            case 7: {
                IconLoadRequest iconLoadRequest = (IconLoadRequest) this.first;
                ItemInfo info = (ItemInfo) this.second;
                iconLoadRequest.onItemInfoUpdated(info);
                return;
            }
            case 6:
                // Any exception from startActivity, for example no activity matching the intent,
                // is printed and swallowed.
                try {
                    ((Context) this.first).startActivity((Intent) this.second);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 5: {
                GifTextureView v7 = (GifTextureView) this.first;
                // Hands the GIF handle held by second to the texture view.
                GifInfoHandle h2 = ((pl.droidsonroids.gif.d) this.second).b;
                ImageView.ScaleType[] scaleTypeArr = GifTextureView.g;
                v7.d(h2);
                return;
            }
            case 4: {
                // Drops the app from the folder's items, makes its item view visible again if
                // found, then redraws the folder icon.
                FolderIcon localFolder = (FolderIcon) second;
                final ArrayList items = localFolder.items;
                final AppInfo item = (AppInfo) first;
                items.remove(item);
                View view = localFolder.folder.findItemView(item);
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
                localFolder.invalidate();
                return;
            }
            case 3: {
                RecyclerItemAnimator recyclerItemAnimator = (RecyclerItemAnimator) this.second;
                ArrayList<androidx.recyclerview.widget.o> viewHolders = (ArrayList<androidx.recyclerview.widget.o>) this.first;
                // Each holder is recorded in addedHolders and faded to full alpha with a listener
                // tied to this holder, view and animator.
                for (final androidx.recyclerview.widget.o viewHolder : viewHolders) {
                    androidx.recyclerview.widget.o vh = viewHolder;
                    recyclerItemAnimator.getClass();
                    final View view = vh.a;
                    final ViewPropertyAnimator animation = view.animate();
                    recyclerItemAnimator.addedHolders.add(vh);
                    animation.alpha(1)
                            .setDuration(recyclerItemAnimator.duration)
                            .setListener(new ItemAddListener(recyclerItemAnimator, vh, view, animation))
                            .start();
                }
                // The list is cleared and removed from animationsMap only after every fade has
                // started.
                viewHolders.clear();
                recyclerItemAnimator.animationsMap.remove(viewHolders);
                return;
            }
            case 2: {
                Context ctx2 = (Context) this.first;

                // Fetching runs only when the local config fails to load, because of the
                // short-circuit.
                boolean isLoaded = FontCache.loadConfig(ctx2) || FontCache.fetchConfig(ctx2);
                if (isLoaded) {
                    ArrayList<String> list2 = (ArrayList<String>) this.second;
                    for (String font : list2) {
                        // A missing font is downloaded first; its typeface is requested only if
                        // the font is available after that attempt.
                        if (!FontCache.isFontAvailable(ctx2, font))
                            FontCache.downloadFont(ctx2, font);
                        if (FontCache.isFontAvailable(ctx2, font))
                            FontCache.getTypeface(ctx2, font, null);
                    }
                }
                return;
            }
            case 1:
                // Exceptions from init are discarded without logging.
                try {
                    ((AdBase) first).init((Context) this.second);
                } catch (Exception e) {
                }
                return;
            case 19: {
                Bitmap loadedBitmap = (Bitmap) first;
                final LazyItem loadedLazyItem = (LazyItem) second;
                // Adds under the lock of the bitmap list, so concurrent adders cannot corrupt it.
                synchronized (loadedLazyItem.cache.bitmaps) {
                    loadedLazyItem.cache.bitmaps.add(loadedBitmap);
                }
                return;
            }
            case 0: {
                final ActivityLifecycleCallbacks activityData = (ActivityLifecycleCallbacks) this.first;
                // second may be null, which clears the token.
                activityData.currentlyRecreatingToken = this.second;
                return;
            }
            default: {
                Future future = (Future) this.first;
                // A future already finished or cancelled is left alone and the callback does not
                // run; otherwise it is cancelled with interruption and the callback, if any, runs
                // afterwards.
                if (!future.isDone() && !future.isCancelled()) {
                    Runnable callback = (Runnable) this.second;
                    future.cancel(true);
                    int level = BillingLogger.logLevel;
                    Log.isLoggable("BillingClient", 5);
                    if (callback != null) {
                        callback.run();
                    }
                }
                return;
            }
        }
    }
}
