/*
 * Polls on the running thread until the process with the given pid leaves the running-process
 * list, 1200 ms pass since startTime, or a lookup fails or the sleep is interrupted. In every case
 * it then posts a PreviewTask to the activity's main handler.
 */
package unnamed;

import android.app.ActivityManager;

import com.jallevia.launcher.util.RestartActivity;

import java.util.List;

public final class RestartWaiter implements Runnable {
    public final RestartActivity activity;
    public final long startTime;
    public final int pid;

    public RestartWaiter(RestartActivity activity, long startTime, int pid) {
        this.activity = activity;
        this.startTime = startTime;
        this.pid = pid;
    }

    @Override
    public final void run() {
        int restartPid = RestartActivity.noPid;

        while (true) {
            long elapsed = System.currentTimeMillis() - startTime;
            // A pid of zero or less skips waiting entirely.
            if (elapsed >= 1200L || pid <= 0) break;

            ActivityManager am = (ActivityManager) activity.getSystemService("activity");
            if (am == null) break;

            List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
            if (processes == null) break;

            boolean found = false;
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == pid) {
                    found = true;
                    break;
                }
            }

            // Once the pid no longer appears in the list, waiting stops.
            if (!found) break; // process dead

            try {
                // The 50 ms pause between checks allows about 24 checks within the 1200 ms limit.
                Thread.sleep(50L);
            } catch (InterruptedException e) {
                break;
            }
        }

        // Reached on every exit from the loop, so the follow-up task is posted exactly once.
        activity.mainHandler.post(new PreviewTask(28, activity));
    }

}
