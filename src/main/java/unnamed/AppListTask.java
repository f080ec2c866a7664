/*
 * Runs one of two background jobs, picked by kind, which each constructor fixes. Kind 0 diffs an
 * old and a new list with a Myers-style search. It splits the lists into ranges and finds a middle
 * snake in each by meeting a forward pass with a backward one. It then collects the matching
 * diagonals, sorts them and hands a DiffResult to the ListDiffer's executor. Kind 1 applies an add
 * (1), update (2) or remove (3) of packages for one user to the LauncherModel's app list and
 * caches, then drains that list's pending, updated and removed queues and posts binding work to
 * the launcher callbacks.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.jallevia.launcher.InstallShortcutReceiver;
import com.jallevia.launcher.compat.LauncherActivityInfoCompat;
import com.jallevia.launcher.compat.UserHandleCompat;
import com.jallevia.launcher.compat.UserManagerCompat;

import java.lang.ref.Reference;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public final class AppListTask implements Runnable {
    /**
     * 0 selects the list diff and 1 the package change; only the constructors set it.
     */
    public final int kind;
    /**
     * host is the ListDiffer in kind 0 and the LauncherModel in kind 1; data is the old list or
     * the package names, and extra is the new list or the user.
     */
    public final Object host;
    /**
     * The package-change action in kind 1; in kind 0 it holds the maxLength constructor argument
     * instead.
     */
    public final int action;
    public final Object data;
    public final Object extra;

    /**
     * In run(), action 1 adds, 2 refreshes and 3 removes the named packages for user; any other
     * value skips straight to draining the model's queues.
     */
    public AppListTask(LauncherModel host, int action, String[] packageNames, UserHandleCompat user) {
        this.kind = 1;
        this.host = host;
        this.action = action;
        this.data = packageNames;
        this.extra = user;
    }

    /**
     * The diff result goes back through result's resultExecutor.
     */
    public AppListTask(ListDiffer result, List oldList, List newList, int maxLength) {
        this.kind = 0;
        this.host = result;
        this.data = oldList;
        this.extra = newList;
        this.action = maxLength;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Myers diff of the old and new list, computed off the main thread
                DiffCallbackWrapper callback = new DiffCallbackWrapper(6, this);
                int oldSize = ((List) this.data).size();
                int newSize = ((List) this.extra).size();
                // Matching diagonals from every range, in the order they are found.
                ArrayList<OrderedItem> snakes = new ArrayList<>();
                // Work stack of sub-ranges still to search, seeded with the whole of both lists.
                ArrayList<DiffRange> stack = new ArrayList<>();
                DiffRange range = new DiffRange();
                range.oldStart = 0;
                range.oldEnd = oldSize;
                range.newStart = 0;
                range.newEnd = newSize;
                stack.add(range);
                // Both arrays are indexed by diagonal k plus midOff and must cover the k - 1 and k
                // + 1 reads of the widest round. Example: old size 3 and new size 4 give offset (8
                // / 2) * 2 + 1 = 9 and midOff 4, so diagonals -4 to 4 map to slots 0 to 8; the
                // whole-range round limit is 4, so delta stops at 3.
                int offset = (oldSize + newSize + 1) / 2 * 2 + 1;
                // forward[k + midOff] holds the furthest old-list position the pass from the range
                // start has reached on diagonal k, where k = (x - oldStart) - (y - newStart).
                int[] forward = new int[offset];
                int midOff = offset / 2;
                // backward[k + midOff] holds the smallest old-list position the pass from the
                // range end has reached on diagonal k, where k = (oldEnd - x) - (newEnd - y).
                int[] backward = new int[offset];
                // DiffRange objects freed by finished ranges are kept here and reused when a later
                // range is split.
                ArrayList<DiffRange> pool = new ArrayList<>();
                while (!stack.isEmpty()) {
                    // Ranges are popped last-in first-out, and the part after each snake is pushed
                    // last, so it is searched first.
                    DiffRange currentRange = stack.remove(stack.size() - 1);
                    DiffSnake snake;
                    search: {
                        // If either side is empty there is nothing to match, so the range falls
                        // through to snake = null and is recycled.
                        if (currentRange.oldLength() >= 1 && currentRange.newLength() >= 1) {
                            int oldLength = currentRange.oldLength();
                            // Round limit per range. Example: old length 5 and new length 2 give
                            // (2 + 5 + 1) / 2 = 4 rounds, delta 0 to 3.
                            int maxDelta = (currentRange.newLength() + oldLength + 1) / 2;
                            // These seeds make the delta-0 step on diagonal 0 take its start from
                            // slot k + 1, so the first forward walk starts at oldStart and the
                            // first backward walk at oldEnd.
                            forward[1 + midOff] = currentRange.oldStart;
                            backward[1 + midOff] = currentRange.oldEnd;
                            for (int delta = 0; delta < maxDelta; delta++) {
                                // forward pass
                                boolean odd = Math.abs(currentRange.oldLength() - currentRange.newLength()) % 2 == 1;
                                int sizeDiff = currentRange.oldLength() - currentRange.newLength();
                                snake = null;
                                for (int k = -delta; k <= delta; k += 2) {
                                    int startX;
                                    int x;
                                    // On the lowest diagonal the step must come from k + 1, a move
                                    // down in the new list with x unchanged. On the highest it
                                    // must come from k - 1, a move right in the old list with x +
                                    // 1. Elsewhere it comes from whichever neighbour reached the
                                    // larger x, with k - 1 winning ties.
                                    if (k != -delta && (k == delta || forward[k + 1 + midOff] <= forward[k - 1 + midOff])) {
                                        startX = forward[k - 1 + midOff];
                                        x = startX + 1;
                                    } else {
                                        startX = forward[k + 1 + midOff];
                                        x = startX;
                                    }
                                    // From the diagonal definition, y - newStart = (x - oldStart)
                                    // - k.
                                    int startY = x - currentRange.oldStart + currentRange.newStart - k;
                                    int y = startY;
                                    // After a down move, startY steps back one row so that
                                    // (startX, startY) is the point before the single edit. After
                                    // a right move, y already equals that point's row, because
                                    // startX is x - 1. At delta 0 there is no edit.
                                    if (delta != 0 && x == startX) {
                                        startY--;
                                    }
                                    // Slides along the diagonal while old item x matches new item
                                    // y, staying inside the range.
                                    for (; x < currentRange.oldEnd && y < currentRange.newEnd
                                            && callback.areItemsTheSame(x, y); x++, y++) {}
                                    forward[k + midOff] = x;
                                    if (odd) {
                                        // Converts this forward diagonal to the backward
                                        // numbering. The backward pass has only run to delta - 1
                                        // so far, so only diagonals -(delta - 1) to delta - 1 hold
                                        // values from it.
                                        int backwardK = sizeDiff - k;
                                        if (backwardK >= -delta + 1 && backwardK <= delta - 1
                                                && backward[backwardK + midOff] <= x) {
                                            snake = new DiffSnake();
                                            snake.startX = startX;
                                            snake.startY = startY;
                                            snake.endX = x;
                                            snake.endY = y;
                                            snake.reverse = false;
                                            break;
                                        }
                                    }
                                }
                                if (snake != null) {
                                    break search;
                                }
                                // backward pass
                                boolean even = (currentRange.oldLength() - currentRange.newLength()) % 2 == 0;
                                int backDiff = currentRange.oldLength() - currentRange.newLength();
                                for (int k = -delta; k <= delta; k += 2) {
                                    int startX;
                                    int x;
                                    // Mirrors the forward choice. From k - 1 the walk moves left
                                    // one old item, and from k + 1 it moves up one new item, with
                                    // k - 1 chosen when its x is no larger.
                                    if (k != -delta && (k == delta || backward[k + 1 + midOff] >= backward[k - 1 + midOff])) {
                                        startX = backward[k - 1 + midOff];
                                        x = startX - 1;
                                    } else {
                                        startX = backward[k + 1 + midOff];
                                        x = startX;
                                    }
                                    // From the backward diagonal definition, newEnd - y = (oldEnd
                                    // - x) - k.
                                    int y = currentRange.newEnd - (currentRange.oldEnd - x - k);
                                    // After an up move, startY is one row below y, so (startX,
                                    // startY) is the point before the edit as seen from the end.
                                    int startY = delta != 0 && x == startX ? y + 1 : y;
                                    // Slides backward while old item x - 1 matches new item y - 1.
                                    for (; x > currentRange.oldStart && y > currentRange.newStart
                                            && callback.areItemsTheSame(x - 1, y - 1); x--, y--) {}
                                    backward[k + midOff] = x;
                                    if (even) {
                                        // This converts back to the forward numbering. The forward
                                        // pass for this delta is already done, so the full -delta
                                        // to delta range is valid.
                                        int forwardK = backDiff - k;
                                        if (forwardK >= -delta && forwardK <= delta && forward[forwardK + midOff] >= x) {
                                            // The stored snake runs from the end of the backward
                                            // slide to the point before its edit; reverse marks
                                            // that the edit lies at the snake's end rather than
                                            // its start.
                                            snake = new DiffSnake();
                                            snake.startX = x;
                                            snake.startY = y;
                                            snake.endX = startX;
                                            snake.endY = startY;
                                            snake.reverse = true;
                                            break;
                                        }
                                    }
                                }
                                if (snake != null) {
                                    break search;
                                }
                            }
                        }
                        snake = null;
                    }
                    if (snake != null) {
                        if (snake.diagonalLength() > 0) {
                            int yDiff = snake.endY - snake.startY;
                            int startX = snake.startX;
                            int startY = snake.startY;
                            int xDiff = snake.endX - startX;
                            OrderedItem diagonal;
                            // Unequal spans mean the snake includes one edit step, which is
                            // trimmed so that only the diagonal is recorded. In a reverse snake
                            // the edit is at the end, so the diagonal starts at the snake start.
                            // In a forward snake the edit comes first, so the start moves one row
                            // down if y grew more, or one column right if x did. Example: forward
                            // snake (2, 3) to (5, 7) has yDiff 4 > xDiff 3 and yields a diagonal
                            // starting at (2, 4).
                            if (yDiff != xDiff) {
                                if (snake.reverse) {
                                    diagonal = new OrderedItem(startX, startY, snake.diagonalLength());
                                } else if (yDiff > xDiff) {
                                    diagonal = new OrderedItem(startX, startY + 1, snake.diagonalLength());
                                } else {
                                    diagonal = new OrderedItem(startX + 1, startY, snake.diagonalLength());
                                }
                            } else {
                                // Equal spans mean a pure diagonal of xDiff matches.
                                diagonal = new OrderedItem(startX, startY, xDiff);
                            }
                            snakes.add(diagonal);
                        }
                        // The part before the snake becomes a new range, taken from the pool when
                        // one is free, and the part after reuses currentRange from the snake end
                        // onward. A snake with no diagonal still splits the range around its edit.
                        DiffRange left;
                        if (pool.isEmpty()) {
                            left = new DiffRange();
                        } else {
                            left = pool.remove(pool.size() - 1);
                        }
                        left.oldStart = currentRange.oldStart;
                        left.newStart = currentRange.newStart;
                        left.oldEnd = snake.startX;
                        left.newEnd = snake.startY;
                        stack.add(left);
                        currentRange.oldEnd = currentRange.oldEnd;
                        currentRange.newEnd = currentRange.newEnd;
                        currentRange.oldStart = snake.endX;
                        currentRange.newStart = snake.endY;
                        stack.add(currentRange);
                    } else {
                        // No snake means there is nothing left to match in this range, so its
                        // object is kept for reuse.
                        pool.add(currentRange);
                    }
                }
                // The stack order makes diagonals arrive out of position, so they are sorted with
                // ORDER_COMPARATOR before the result is built.
                Collections.sort(snakes, BitmapColorUtils.ORDER_COMPARATOR);
                DiffResult result = new DiffResult(callback, snakes, forward, backward);
                ((ListDiffer) this.host).resultExecutor.execute(new PostRunnable(2, this, result));
                return;
            }
            default: {
                Context context = ((LauncherModel) this.host).holder.context;
                String[] packagesToUpdate = (String[]) this.data;
                // A null package array skips both the change and the queue draining.
                if (packagesToUpdate != null) {
                    int N = packagesToUpdate.length;
                    switch (this.action) {
                        case 1: {
                            for (int i = 0; i < N; i++) {
                                AllAppsList appCache = ((LauncherModel) this.host).appCache;
                                String packageName = packagesToUpdate[i];
                                UserHandleCompat user = (UserHandleCompat) this.extra;
                                // One AppInfo is added per activity the package lists for this
                                // user.
                                for (LauncherActivityInfoCompat activity : UserManagerCompat
                                        .getInstance(context).getActivityList(packageName, user)) {
                                    appCache.addItem(new AppInfo(context, activity, user, appCache.iconCache2));
                                }
                                ((LauncherModel) this.host).iconCache.updatePackageIcons(packagesToUpdate[i],
                                        (UserHandleCompat) this.extra);
                                LauncherModel.markPackage(context, packagesToUpdate[i], true);
                            }
                            break;
                        }
                        case 2: {
                            for (int i = 0; i < N; i++) {
                                String packageName = packagesToUpdate[i];
                                AllAppsList appCache = ((LauncherModel) this.host).appCache;
                                UserHandleCompat user = (UserHandleCompat) this.extra;
                                HashSet keySet = appCache.keySet;
                                ArrayList removedList = appCache.removedList;
                                LauncherIconCache iconCache = appCache.iconCache2;
                                List activities = UserManagerCompat.getInstance(context).getActivityList(packageName, user);
                                ArrayList appList = appCache.appList;
                                // If the package still has activities, its entries are reconciled
                                // against them. If it has none, every entry of the package for
                                // this user is removed, and each one's icon is also dropped from
                                // the icon cache.
                                if (activities.size() > 0) {
                                    // drop apps whose activity no longer exists in the package
                                    for (int j = appList.size() - 1; j >= 0; j--) {
                                        AppInfo info = (AppInfo) appList.get(j);
                                        ComponentName component = info.intent.getComponent();
                                        if (user.equals(info.user) && packageName.equals(component.getPackageName())) {
                                            boolean found = false;
                                            for (Object item : activities) {
                                                LauncherActivityInfoCompat activity = (LauncherActivityInfoCompat) item;
                                                if (activity.getComponentName().equals(component)) {
                                                    found = true;
                                                    break;
                                                }
                                            }
                                            if (!found) {
                                                removedList.add(info);
                                                appList.remove(j);
                                                keySet.remove(AllAppsList.makeKey(component, info.user));
                                            }
                                        }
                                    }
                                    // add new activities, refresh known ones
                                    for (LauncherActivityInfoCompat activity : (List<LauncherActivityInfoCompat>) activities) {
                                        String pkgName = activity.getComponentName().getPackageName();
                                        String className = activity.getComponentName().getClassName();
                                        AppInfo existing = null;
                                        // Matching is by user, package and class name. An
                                        // unmatched activity becomes a new entry, and a matched
                                        // one is refilled from the activity and queued in
                                        // updatedList for rebinding.
                                        for (Object item : appList) {
                                            AppInfo candidate = (AppInfo) item;
                                            ComponentName component = candidate.intent.getComponent();
                                            if (user.equals(candidate.user) && pkgName.equals(component.getPackageName())
                                                    && className.equals(component.getClassName())) {
                                                existing = candidate;
                                                break;
                                            }
                                        }
                                        if (existing == null) {
                                            appCache.addItem(new AppInfo(context, activity, user, iconCache));
                                        } else {
                                            iconCache.fillItemInfo(existing, activity, true);
                                            appCache.updatedList.add(existing);
                                        }
                                    }
                                } else {
                                    for (int j = appList.size() - 1; j >= 0; j--) {
                                        AppInfo info = (AppInfo) appList.get(j);
                                        ComponentName component = info.intent.getComponent();
                                        if (user.equals(info.user) && packageName.equals(component.getPackageName())) {
                                            removedList.add(info);
                                            iconCache.removeFromCache(component, user);
                                            appList.remove(j);
                                            keySet.remove(AllAppsList.makeKey(component, info.user));
                                        }
                                    }
                                }
                                appCache.notifyChanged();
                                ((LauncherModel) this.host).iconCache.updatePackageIcons(packagesToUpdate[i],
                                        (UserHandleCompat) this.extra);
                                // The lazy cache entry is keyed by the user's serial number from
                                // the user manager together with the package name.
                                LazyCache lazyCache = ((LauncherModel) this.host).holder.lazyCache;
                                String updatedPackage = packagesToUpdate[i];
                                UserHandleCompat updatedUser = (UserHandleCompat) this.extra;
                                lazyCache.removeEntry(lazyCache.compat.userManager.getSerialNumberForUser(updatedUser.handle),
                                        updatedPackage);
                                int[] gridDefaults = ThemePrefs.MAX_FOLDER_GRID_DEFAULTS;
                                // The set returned by getStringSet must not be modified, so a copy
                                // gets the package and is written back with commit(), which writes
                                // before the loop moves on.
                                Set<String> stringSet = new HashSet<>(PreferenceManager.getDefaultSharedPreferences(context)
                                        .getStringSet("app_update_list", new HashSet<>()));
                                stringSet.add(packagesToUpdate[i]);
                                PreferenceManager.getDefaultSharedPreferences(context).edit()
                                        .putStringSet("app_update_list", stringSet).commit();
                            }
                            break;
                        }
                        case 3: {
                            for (int i = 0; i < N; i++) {
                                AllAppsList appCache = ((LauncherModel) this.host).appCache;
                                String pkgName = packagesToUpdate[i];
                                UserHandleCompat user = (UserHandleCompat) this.extra;
                                ArrayList oldApps = appCache.appList;
                                // Every entry of the package for this user is dropped, walking
                                // from the end so that remove(j) stays in step. Each one goes to
                                // removedList, and its key leaves keySet.
                                for (int j = oldApps.size() - 1; j >= 0; j--) {
                                    AppInfo info = (AppInfo) oldApps.get(j);
                                    ComponentName componentName = info.intent.getComponent();
                                    if (info.user.equals(user) && pkgName.equals(componentName.getPackageName())) {
                                        appCache.removedList.add(info);
                                        oldApps.remove(j);
                                        appCache.keySet.remove(AllAppsList.makeKey(componentName, info.user));
                                    }
                                }
                                appCache.notifyChanged();
                                LazyCache lazyCache = ((LauncherModel) this.host).holder.lazyCache;
                                String removedPackage = packagesToUpdate[i];
                                UserHandleCompat removedUser = (UserHandleCompat) this.extra;
                                lazyCache.removeEntry(lazyCache.compat.userManager.getSerialNumberForUser(removedUser.handle),
                                        removedPackage);
                                boolean api34 = LauncherUtilities.isApi34OrLater;
                                FavoriteAppManager favorites = FavoriteAppManager.getInstance(context);
                                String favoritePackage = packagesToUpdate[i];
                                // Queues a SwitchRunnable2 of kind 8 for this package on the
                                // favourites manager through TaskDispatcher, with false, rather
                                // than running it inline.
                                TaskDispatcher.dispatch(new SwitchRunnable2(8, favorites, favoritePackage, false));
                                try {
                                    String pendingPackage = packagesToUpdate[i];
                                } catch (Exception ignored) {}
                                LauncherModel.markPackage(context, packagesToUpdate[i], false);
                            }
                            break;
                        }
                    }
                    // The model's three queues are copied and cleared, so anything queued later
                    // waits for the next task. An empty pending or updated queue gives null, while
                    // the removed copy stays an empty list.
                    ArrayList removedApps = new ArrayList<>();
                    ArrayList pendingApps;
                    if (((LauncherModel) this.host).appCache.pendingList.size() > 0) {
                        pendingApps = new ArrayList<>(((LauncherModel) this.host).appCache.pendingList);
                        ((LauncherModel) this.host).appCache.pendingList.clear();
                    } else {
                        pendingApps = null;
                    }
                    ArrayList updatedApps;
                    if (((LauncherModel) this.host).appCache.updatedList.size() > 0) {
                        updatedApps = new ArrayList<>(((LauncherModel) this.host).appCache.updatedList);
                        ((LauncherModel) this.host).appCache.updatedList.clear();
                    } else {
                        updatedApps = null;
                    }
                    if (((LauncherModel) this.host).appCache.removedList.size() > 0) {
                        removedApps.addAll(((LauncherModel) this.host).appCache.removedList);
                        ((LauncherModel) this.host).appCache.removedList.clear();
                    }
                    // callbackRef is a Reference, so the callbacks may be gone; without them the
                    // drained items are neither bound nor posted.
                    Reference callbackRef = ((LauncherModel) this.host).callbackRef;
                    LauncherCallbacks callbacks;
                    if (callbackRef != null) {
                        callbacks = (LauncherCallbacks) callbackRef.get();
                    } else {
                        callbacks = null;
                    }
                    if (callbacks != null) {
                        if (pendingApps != null) {
                            // addedList keeps only the first of any entries that are equal by
                            // equals().
                            ArrayList addedList = new ArrayList<>();
                            Iterator iterator = pendingApps.iterator();
                            while (iterator.hasNext()) {
                                ItemInfo info = (AppInfo) iterator.next();
                                info.componentName.getPackageName();
                                if (addedList.contains(info)) {
                                    continue;
                                }
                                addedList.add(info);
                            }
                            Reference currentRef = ((LauncherModel) this.host).callbackRef;
                            LauncherCallbacks currentCallbacks;
                            if (currentRef != null) {
                                currentCallbacks = (LauncherCallbacks) currentRef.get();
                            } else {
                                currentCallbacks = null;
                            }
                            // Without the debug overlay flag the deduplicated list is bound; with
                            // it, a full copy of pendingApps, duplicates included.
                            if (!LauncherUtilities.isDebugOverlay) {
                                ((LauncherModel) this.host).addAndBindApps(context, addedList, currentCallbacks, pendingApps);
                            } else {
                                ArrayList ownAddedList = new ArrayList<>(pendingApps);
                                ((LauncherModel) this.host).addAndBindApps(context, ownAddedList, currentCallbacks, pendingApps);
                            }
                        }
                        if (updatedApps != null) {
                            Iterator iterator = updatedApps.iterator();
                            while (iterator.hasNext()) {
                                ItemInfo info = (AppInfo) iterator.next();
                                // Each shortcut for an updated component that isShortcut accepts
                                // takes the app's new title and is saved; after that, the whole
                                // updated list is posted to the callbacks once.
                                for (ItemInfo item : (ArrayList<ItemInfo>) LauncherModel.getShortcutsFor(info.componentName)) {
                                    if (LauncherModel.isShortcut(item)) {
                                        AppInfo shortcut = (AppInfo) item;
                                        shortcut.title = info.title.toString();
                                        LauncherModel.saveShortcut(context, shortcut);
                                    }
                                }
                            }
                            ((LauncherModel) this.host).handler.post(new TaskRunnable6(this, callbacks, updatedApps, 1), 0);
                        }
                        // Runs for a remove action even when no entries were dropped, and for any
                        // other action that queued removals; updated is true only for action 3.
                        if (this.action == 3 || !removedApps.isEmpty()) {
                            boolean updated = this.action == 3;
                            // A mutable copy of the package names, used for the item lookups, for
                            // filtering the install queue and for the posted removal task.
                            ArrayList<String> removedPackages = new ArrayList<>(Arrays.asList(packagesToUpdate));
                            // For a remove action, every item of each package is deleted first;
                            // the pending install queue is filtered afterwards.
                            if (updated) {
                                Iterator iterator = removedPackages.iterator();
                                while (iterator.hasNext()) {
                                    for (ItemInfo item : (ArrayList<ItemInfo>) LauncherModel.getItemsForPackage((String) iterator.next())) {
                                        LauncherModel.removeItem(context, item);
                                    }
                                }
                                SharedPreferences prefs = context.getSharedPreferences("com.model.x.launcher.prefs", Context.MODE_PRIVATE);
                                Object installLock = InstallShortcutReceiver.installLock;
                                // Holding InstallShortcutReceiver.installLock keeps this read,
                                // edit and write of apps_to_install from interleaving with other
                                // code that takes the same lock.
                                synchronized (installLock) {
                                    Set apps = prefs.getStringSet("apps_to_install", null);
                                    if (apps != null) {
                                        HashSet shortcutStrings = new HashSet<>(apps);
                                        Iterator shortcutIterator = shortcutStrings.iterator();
                                        while (shortcutIterator.hasNext()) {
                                            String shortcutString = (String) shortcutIterator.next();
                                            try {
                                                // Each queued entry is a JSON object whose
                                                // intent.launch string is parsed as an intent URI;
                                                // its package is the intent's explicit package, or
                                                // else the component's package.
                                                Intent launchIntent = Intent.parseUri(((JSONObject) new JSONTokener(shortcutString)
                                                        .nextValue()).getString("intent.launch"), 0);
                                                String shortcutPkg = launchIntent.getPackage();
                                                if (shortcutPkg == null) {
                                                    ComponentName shortcutComponent = launchIntent.getComponent();
                                                    if (shortcutComponent != null) {
                                                        shortcutPkg = shortcutComponent.getPackageName();
                                                    }
                                                }
                                                // Entries for removed packages are dropped. An entry
                                                // with no package is kept, and so is any entry that
                                                // fails to parse, because the exception is caught
                                                // before its removal.
                                                if (shortcutPkg != null && removedPackages.contains(shortcutPkg)) {
                                                    shortcutIterator.remove();
                                                }
                                            } catch (JSONException e) {
                                                e.toString();
                                            } catch (URISyntaxException e) {
                                                e.toString();
                                            }
                                        }
                                        // A fresh copy is written back with commit(), which writes
                                        // synchronously.
                                        prefs.edit().putStringSet("apps_to_install", new HashSet<>(shortcutStrings)).commit();
                                    }
                                }
                            } else {
                                // For other actions, only components that left the list are
                                // cleaned up: their shortcuts are deleted, and they are taken off
                                // pendingRemoved under that list's own lock.
                                Iterator iterator = removedApps.iterator();
                                while (iterator.hasNext()) {
                                    ItemInfo app = (AppInfo) iterator.next();
                                    for (ItemInfo shortcutItem : (ArrayList<ItemInfo>) LauncherModel.getShortcutsFor(app.componentName)) {
                                        LauncherModel.removeItem(context, shortcutItem);
                                    }
                                    ArrayList pendingRemoved = LauncherModel.pendingRemoved;
                                    synchronized (pendingRemoved) {
                                        pendingRemoved.remove(app.componentName);
                                    }
                                }
                            }
                            ((LauncherModel) this.host).handler.post(
                                    new PackagesRemovedTask(this, callbacks, removedPackages, removedApps, updated), 0);
                        }
                        ((LauncherModel) this.host).handler.post(new CallbacksRunnable(this, callbacks), 0);
                        // Unless the shadow flag is set, each of the three actions also posts a
                        // PostRunnable of kind 12, with the callbacks read again from callbackRef.
                        // It goes after the updated, removed and CallbacksRunnable posts.
                        if (!LauncherUtilities.isShadowEnabled) {
                            int action = this.action;
                            if (action == 1 || action == 3 || action == 2) {
                                LauncherCallbacks launcherCallbacks = (LauncherCallbacks) ((LauncherModel) this.host).callbackRef.get();
                                ((LauncherModel) this.host).handler.post(new PostRunnable(12, this, launcherCallbacks), 0);
                            }
                        }
                    }
                }
                return;
            }
        }
    }
}
