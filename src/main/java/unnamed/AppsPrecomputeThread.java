/*
 * Merges the primary and secondary app lists on a background-priority thread. It loads them, along
 * with the pending list, into a fresh LoadTaskHolder sized by the launcher's column count, and
 * publishes the result as a new LoadTask in LoadTaskHolder.cachedTask. Publishing happens under
 * LoadTaskHolder.lock and only while LoadTaskHolder.generationCounter still equals this thread's
 * generation, so a run whose generation has been superseded drops its work. After a successful
 * publish, a ThemeLoader is posted to the UI thread when the context is a Launcher; any exception
 * clears cachedTask and reports the failure instead.
 */
package unnamed;

import android.content.Context;
import android.os.Process;

import com.jallevia.launcher.AppsCustomizePagedView;
import com.jallevia.launcher.Launcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Builds the combined app list off the UI thread and publishes it as
 * LoadTaskHolder.cachedTask, tagged with the generation it was started for.
 */
public final class AppsPrecomputeThread extends Thread {
    public final ArrayList primaryApps;
    public final ArrayList secondaryApps;
    public final Context context;
    public final ArrayList pendingApps;
    /**
     * Compared with LoadTaskHolder.generationCounter at publish time; any mismatch discards the
     * result.
     */
    public final long generation;
    public final Object sourceData;

    public AppsPrecomputeThread(ArrayList primaryApps, ArrayList secondaryApps, Context context, ArrayList pendingApps, long generation, Object sourceData) {
        super("AppsListPrecompute");
        this.primaryApps = primaryApps;
        this.secondaryApps = secondaryApps;
        this.context = context;
        this.pendingApps = pendingApps;
        this.generation = generation;
        this.sourceData = sourceData;
    }

    @Override
    public final void run() {
        try {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);

            // Primary entries come first, then secondary, in one list sized to hold both.
            ArrayList allApps = new ArrayList(primaryApps.size() + secondaryApps.size());
            allApps.addAll(primaryApps);
            allApps.addAll(secondaryApps);

            LoadTaskHolder holder = new LoadTaskHolder(context);
            Context ctx = context;
            // Falls back to four columns when the context is not a Launcher or has no helper.
            int columnCount = 4;
            if (ctx instanceof Launcher) {
                AppsCustomizePagedView helper = ((Launcher) ctx).getHelper();
                if (helper != null) {
                    columnCount = helper.cellCountX;
                }
            }
            // Column count and client mode are set on the holder before prepare runs, and prepare
            // runs before any load.
            AppListMode currentClientMode = LoadTaskHolder.currentClientMode;
            holder.columnCount = columnCount;
            holder.clientMode = currentClientMode;
            holder.prepare();

            if (!pendingApps.isEmpty()) {
                // Pending apps are skipped only when the sort order is 5 and a color guide bar is
                // chosen; otherwise they load before the full list.
                boolean skip = ThemePrefs.getAppsSortOrder(context) == 5
                        && ThemePrefs.getColorGuideBarChosen(context) != 0;
                if (!skip) {
                    holder.loadPending(pendingApps, false);
                }
            }

            holder.loadApps(allApps);

            int sortOrder = ThemePrefs.getAppsSortOrder(context);
            String localeStr = context.getResources().getConfiguration().locale.toString();
            synchronized (LoadTaskHolder.lock) {
                // A newer precompute has started; drop this result
                AtomicLong staleCounter = LoadTaskHolder.generationCounter;
                if (staleCounter.get() != generation) {
                    Object[] staleArgs = {generation, staleCounter.get()};
                    AnimatorPair.logger.getClass();
                    AnimatorPair.log(staleArgs);
                    return;
                }
                // Copies of the holder's list and map are published, together with the sort order
                // and locale read after loading.
                LoadTaskHolder.cachedTask = new LoadTask(
                        new ArrayList(holder.loadedApps),
                        new HashMap(holder.loadedMap),
                        sourceData,
                        sortOrder,
                        localeStr
                );
            }

            Context uiCtx = context;
            if (uiCtx instanceof Launcher) {
                ((Launcher) uiCtx).runOnUiThread(new ThemeLoader(uiCtx, 1));
            }
        } catch (Exception e) {
            LoadTaskHolder.cachedTask = null;
            Object[] failArgs = new Object[0];
            AnimatorPair.logger.getClass();
            AnimatorPair.onFailure(failArgs);
        }
    }
}
