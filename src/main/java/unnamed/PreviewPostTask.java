package unnamed;

import android.view.View;

import com.welrovan.theme.store.ThemePreviewActivity;

import java.util.ArrayList;

/**
 * A preview step posted to the main thread, chosen by kind: kind 2 opens a preview request's
 * surface and runs the work that waited for it, kind 4 shows a calendar widget's loaded events,
 * and kind 5 ends a theme preview's apply progress.
 */
public final class PreviewPostTask implements Runnable {
    public final int kind;
    public final Object target;

    public PreviewPostTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2: {
                PreviewRequest request = (PreviewRequest) this.target;
                request.getSurfacePackage();
                PendingTaskGate gate = request.pendingTasks;
                gate.ready = true;
                ArrayList tasks = (ArrayList) gate.tasks;
                gate.tasks = null;
                if (tasks != null) {
                    for (Object task : tasks) {
                        ((Runnable) task).run();
                    }
                }
                return;
            }
            case 4: {
                CalendarWidget2 widget = (CalendarWidget2) this.target;
                widget.scheduleAdapter.notifyDataSetChanged();
                widget.dayAdapter.notifyDataSetChanged();
                return;
            }
            default:
                ((ThemePreviewActivity) this.target).getBinding().applyProgress.setVisibility(View.GONE);
        }
    }
}
