/*
 * Idle handler that runs one of two deferred launcher jobs, chosen by type. Type 0 treats the
 * target as the apps drawer view. It builds a single all-apps container page only when the drawer
 * orientation preference equals one string resource, the view has no pages and the app list is
 * non-empty. Any other type treats the target as the launcher activity. While that activity and
 * the drawer's activity are alive and the drawer is idle, it posts a task that fills pending
 * items. queueIdle returns false, so the queue drops the handler after one run.
 */
package unnamed;

import android.app.Activity;
import android.os.MessageQueue;
import android.text.TextUtils;

import com.model.x.launcher.R;
import com.jallevia.launcher.AllAppsContainer;
import com.jallevia.launcher.AppsCustomizePagedView;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.allapps.AllAppsRecyclerView;

import java.util.ArrayList;

public final class IdleTask implements MessageQueue.IdleHandler {

  public final Object target;
  public final int type;

  public IdleTask(int type, Object target) {
    this.type = type;
    this.target = target;
  }

  @Override
  public final boolean queueIdle() {
    switch (type) {
      case 0:
        try {
          AppsCustomizePagedView view = (AppsCustomizePagedView) target;
          String orientation = ThemePrefs.getDrawerSlideOrientation(view.activity);
          if (!TextUtils
              .equals(orientation, view.activity.getResources().getString(
                  R.string.pref_drawer_orientation_n_style))
              || view.getPageCount() != 0
              || (view.appList == null || view.appList.isEmpty())) {
            break;
          }

          AppsDrawerPage page = new AllAppsContainer((Launcher) view.activity, view);
          if (page instanceof AllAppsContainer) {
            AllAppsContainer container = (AllAppsContainer) page;
            AppsCustomizePagedView.prepareContainer(view, container);

            view.addView(container, new PagedLayoutParams(PagedLayoutParams.MATCH_PARENT, PagedLayoutParams.MATCH_PARENT));
            view.pageFlags.clear();
            // Refills the flags with one false entry per child so their indices line up with the
            // pages.
            for (int i = 0; i < view.getChildCount(); i++) {
              view.pageFlags.add(false);
            }
            AllAppsRecyclerView recyclerView = container.getAppsCustomizeVerticalContainer();
            if (recyclerView != null) {
              recyclerView.prefillRecycledViews(container.getAdapter());
            }
            LoadTask task = LoadTaskHolder.cachedTask;
            // A cached load task over this same list object resets the container page; otherwise
            // page 0 is flagged.
            if (task != null && task.items == view.appList) {
              container.onPageReset();
            } else {
              view.pageFlags.set(0, true);
            }
          }
        } catch (Exception e) {
          // Any failure while building the page is swallowed, and the handler still returns false.
          e.getMessage();
        }
        break;
      default:
        Launcher launcher = (Launcher) target;
        if (!launcher.isFinishing() && !launcher.isDestroyed()) {
          AppsCustomizePagedView view = launcher.appsView;
          if (view != null) {
            Activity activity = view.activity;
            if (activity != null && !activity.isFinishing()
                && !view.activity.isDestroyed()) {
              if (!view.isBusy && view.pendingTask == null) {
                // Batch size is 20 capped by the list size, e.g. 7 apps give 7; a null or empty
                // list keeps 20.
                int count = 20;
                if (view.appList != null && !view.appList.isEmpty()) {
                  count = Math.min(20, view.appList.size());
                }
                if (view.pendingItems.size() < count) {
                  view.postOnAnimation(view.pendingTask = new ActionRunnable(view,
                      count, 0));
                }
              }
            }
          }
        }
        break;
    }
    return false;
  }
}
