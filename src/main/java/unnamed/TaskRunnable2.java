/*
 * Runs one job chosen by taskType, taking its inputs from three untyped public fields. The search
 * and Callable jobs end by posting to a Handler, while the Bundle fetch and the uninstall report
 * call their listener or completion task on the thread that runs this. The search sorts matches
 * into eleven buckets joined in rank order: a prefix of the whole title ranks no lower than an
 * early-word match, and acronym and inner-word matches come last. The uninstall job clears the
 * drop target's waiting flag and passes the outcome to a Folder or Workspace.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.jallevia.launcher.DeleteDropTarget;
import com.jallevia.launcher.Folder;
import com.jallevia.launcher.Workspace;

import java.io.IOException;
import java.util.ArrayList;

/**
 * One Runnable for several jobs chosen by taskType: 0 shows an ad, 1 ranks search results, 2
 * reports an uninstall, 3 fetches into a Bundle, and any other value runs a Callable. first,
 * second and third are cast according to the type.
 */
public final class TaskRunnable2 implements Runnable {
    /**
     * Fixed at construction, while first, second and third are public and mutable, so a runnable
     * built with only a type can be filled in later.
     */
    public final int taskType;
    public Object first;
    public Object second;
    public Object third;

    /**
     * Always type 0, the only job with its own constructor.
     */
    public TaskRunnable2(AdBase ad, Activity activity, ViewGroup container) {
        this.taskType = 0;
        this.first = ad;
        this.second = activity;
        this.third = container;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.taskType;
        if (i == 0) {
            AdBase adBase = (AdBase) this.first;
            Activity activity = (Activity) this.second;
            // The ActivityTask callback is attached before showAd is called, and logAdShown runs
            // right after showAd returns.
            adBase.setCallback(new ActivityTask(activity));
            AdManager.getInstance(activity).showAd(adBase, activity, (ViewGroup) this.third);
            AdEventLogger.logAdShown(activity);
        } else if (i == 1) {
            AppSearcher appSearcher = (AppSearcher) this.third;
            // For type 1, first is the query, second the SearchCallback that receives results and
            // third the AppSearcher; the lowercased query is split by SPLIT_PATTERN into terms.
            String str = (String) this.first;
            appSearcher.getClass();
            String lowerCase = str.toLowerCase();
            String[] split = AppSearcher.SPLIT_PATTERN.split(lowerCase);
            ArrayList arrayList = new ArrayList();
            // one bucket per match rank; a lower rank is listed first
            ArrayList arrayList2 = new ArrayList();
            ArrayList arrayList3 = new ArrayList();
            ArrayList arrayList4 = new ArrayList();
            ArrayList arrayList5 = new ArrayList();
            ArrayList arrayList6 = new ArrayList();
            ArrayList arrayList7 = new ArrayList();
            ArrayList arrayList8 = new ArrayList();
            ArrayList arrayList9 = new ArrayList();
            ArrayList arrayList10 = new ArrayList();
            ArrayList arrayList11 = new ArrayList();
            ArrayList arrayList12 = new ArrayList();
            // Iterates a copy of items taken at this point, so later changes to appSearcher.items
            // do not affect this loop.
            for (ItemInfo itemInfo : new ArrayList<ItemInfo>(appSearcher.items)) {
                // Rank 0 means no match: items with an empty title, items matching no term and
                // items whose matching throws are left out of the results.
                int rank = 0;
                if (!TextUtils.isEmpty(itemInfo.title)) {
                    try {
                        String lowerCase2 = itemInfo.title.toString().toLowerCase();
                        // Matching tries the title, its PinyinHelper form, and that form with
                        // spaces removed.
                        String lowerCase3 = PinyinHelper.getInstance().convert(lowerCase2).toLowerCase();
                        lowerCase2.trim().replaceAll(" ", "");
                        String replaceAll = lowerCase3.trim().replaceAll(" ", "");
                        // Terms are tried in order and the first term with a nonzero rank decides
                        // the bucket; later terms are not checked.
                        for (int i2 = 0; i2 < split.length; i2++) {
                            String str2 = split[i2];
                            if (str2.equals("#")) {
                                // "#" matches titles that start with a digit
                                for (int i3 = 0; i3 < 10; i3++) {
                                    if (lowerCase2.startsWith(String.valueOf(i3))) {
                                        rank = 1;
                                        break;
                                    }
                                }
                                // Without a leading digit, "#" goes on to be matched as ordinary
                                // text below.
                                if (rank != 0) {
                                    break;
                                }
                            }
                            // Rank 1 when any of those three strings starts with the term;
                            // otherwise word-level matching follows.
                            if (lowerCase2.startsWith(str2) || lowerCase3.startsWith(str2) || replaceAll.startsWith(str2)) {
                                rank = 1;
                            } else {
                                // Title words and converted words are scanned as one sequence,
                                // title words first.
                                String[] split2 = lowerCase2.split(" ");
                                String[] split3 = lowerCase3.split(" ");
                                int length = split2.length + split3.length;
                                boolean found = false;
                                for (int i4 = 0; i4 < length; i4++) {
                                    if (i4 >= split2.length) {
                                        int wordIndex = i4 - split2.length;
                                        if (split3[wordIndex].startsWith(str2)) {
                                            // A converted word at index 0 to 3 gives ranks 5 to 8
                                            // and any later one rank 9: a match at wordIndex 2
                                            // gives 2 + 5 = 7.
                                            rank = wordIndex < 4 ? wordIndex + 5 : 9;
                                            found = true;
                                            break;
                                        }
                                    } else if (split2[i4].startsWith(str2)) {
                                        // A title word at index 0 to 3 gives ranks 1 to 4: for
                                        // title "google play store" and term "play", "play" is
                                        // word 1, so rank 2.
                                        if (i4 < 4) {
                                            rank = i4 + 1;
                                            found = true;
                                        } else {
                                            rank = 5;
                                        }
                                        break;
                                    }
                                }
                                if (!found) {
                                    String str3 = "";
                                    // Rank 10 means the term appears anywhere in the first letters
                                    // of the converted words: "google play store" gives "gps",
                                    // which contains "ps". An empty word, from two spaces in a
                                    // row, adds no letter.
                                    for (int i5 = 0; i5 < split3.length; i5++) {
                                        if (split3[i5].length() > 0) {
                                            str3 = str3 + split3[i5].substring(0, 1);
                                        }
                                    }
                                    if (str3.contains(str2)) {
                                        found = true;
                                        rank = 10;
                                    }
                                }
                                if (!found) {
                                    // Rank 11 drops leading converted words one at a time from the
                                    // space-free form and tests each remainder as a prefix: with
                                    // "googleplaystore" whose first word is "google", dropping 6
                                    // letters leaves "playstore", so term "plays" matches. The
                                    // last word is never dropped and empty words are skipped.
                                    int length2 = split3.length - 1;
                                    String str5 = replaceAll;
                                    for (int i6 = 0; i6 < length2; i6++) {
                                        int length3 = split3[i6].length();
                                        if (length3 > 0) {
                                            str5 = str5.substring(length3, str5.length());
                                            if (str5.startsWith(str2)) {
                                                rank = 11;
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                            if (rank != 0) {
                                break;
                            }
                        }
                    } catch (Exception unused) {
                        // Any exception during matching drops the item by resetting rank to 0.
                        rank = 0;
                    }
                }
                // Within each bucket, items keep the order of the copied list.
                switch (rank) {
                    case 1:
                        arrayList2.add(itemInfo.toResult());
                        break;
                    case 2:
                        arrayList3.add(itemInfo.toResult());
                        break;
                    case 3:
                        arrayList4.add(itemInfo.toResult());
                        break;
                    case 4:
                        arrayList5.add(itemInfo.toResult());
                        break;
                    case 5:
                        arrayList6.add(itemInfo.toResult());
                        break;
                    case 6:
                        arrayList7.add(itemInfo.toResult());
                        break;
                    case 7:
                        arrayList8.add(itemInfo.toResult());
                        break;
                    case 8:
                        arrayList9.add(itemInfo.toResult());
                        break;
                    case 9:
                        arrayList10.add(itemInfo.toResult());
                        break;
                    case 10:
                        arrayList11.add(itemInfo.toResult());
                        break;
                    case 11:
                        arrayList12.add(itemInfo.toResult());
                        break;
                    default:
                        break;
                }
            }
            arrayList.addAll(arrayList2);
            arrayList.addAll(arrayList3);
            arrayList.addAll(arrayList4);
            arrayList.addAll(arrayList5);
            arrayList.addAll(arrayList6);
            arrayList.addAll(arrayList7);
            arrayList.addAll(arrayList8);
            arrayList.addAll(arrayList9);
            arrayList.addAll(arrayList10);
            arrayList.addAll(arrayList11);
            arrayList.addAll(arrayList12);
            // Results are handed back through appSearcher.handler together with the callback and
            // the query as received, not lowercased.
            appSearcher.handler.post(new ActivityCleanupTask((SearchCallback) this.second, str, arrayList));
        } else if (i == 2) {
            // For type 2, third is the DeleteDropTarget, first the ComponentName whose package is
            // checked and second the ViewCallback to notify.
            DeleteDropTarget deleteDropTarget = (DeleteDropTarget) this.third;
            deleteDropTarget.waitingForUninstall = false;
            // True when AllAppsList.findActivities finds no activities left in the package, which
            // is stored as the uninstall outcome.
            boolean z15 = AllAppsList.findActivities(deleteDropTarget.getContext(), ((ComponentName) this.first).getPackageName()).size() == 0;
            ViewCallback callback = (ViewCallback) this.second;
            // Only Folder and Workspace callbacks are updated; any other callback gets nothing
            // beyond the cleared waiting flag.
            if (callback instanceof Folder) {
                Folder folder = (Folder) callback;
                // The flags are set before the deferred task runs, so it runs with the outcome
                // already stored.
                folder.deferDrop = false;
                folder.allowDirectDrop = z15;
                DeferredDropCompletion completionTask = folder.deferredDrop;
                if (completionTask != null) {
                    completionTask.run();
                }
            } else if (callback instanceof Workspace) {
                Workspace workspace = (Workspace) callback;
                workspace.uninstallPending = false;
                workspace.uninstallSuccessful = z15;
                WorkspaceCompletionTask completionTask2 = workspace.uninstallCompleteTask;
                if (completionTask2 != null) {
                    completionTask2.run();
                }
            }
        } else if (i != 3) {
            // For any other type, first is a Callable, second a CallbackDispatcher2 and third a
            // Handler; a Callable that throws yields null, and the result is always posted rather
            // than delivered on this thread.
            Object callComponent = null;
            try {
                callComponent = ((java.util.concurrent.Callable) this.first).call();
            } catch (Exception unused2) {
            }
            ((Handler) this.third).post(new ActivityCleanupTask(22, (CallbackDispatcher2) this.second, callComponent));
        } else {
            String str6 = null;
            try {
                // A null second is replaced by a new Bundle that stays in the field, so fetch
                // always receives one.
                if (((Bundle) this.second) == null) {
                    this.second = new Bundle();
                }
                str6 = IconCache.fetch((String) this.first, (Bundle) this.second);
            } catch (IOException e) {
                e.printStackTrace();
            }
            ((Bundle) this.second).toString();
            ResultListener resultListener = (ResultListener) this.third;
            // third is optional; without a ResultListener the fetched string is discarded.
            if (resultListener != null) {
                resultListener.onResult(str6);
            }
        }
    }

    /**
     * Argument order differs from the fields: obj becomes third, comparable first and obj2 second,
     * so for type 1 pass the AppSearcher, the query and the SearchCallback in that order.
     */
    public TaskRunnable2(Object obj, Comparable comparable, Object obj2, int i) {
        this.taskType = i;
        this.first = comparable;
        this.second = obj2;
        this.third = obj;
    }

    /**
     * Leaves first, second and third null, so they must be set before run; only type 3 replaces a
     * null second on its own.
     */
    public TaskRunnable2(int i) {
        this.taskType = i;
    }
}
