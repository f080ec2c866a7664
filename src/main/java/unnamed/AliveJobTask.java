package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

import com.jallevia.launcher.alive.AliveJobService;

/**
 * Schedules AliveJobService to run every two hours, the idle time the job checks for; a job
 * already pending under the same id is left as it is.
 */
public final class AliveJobTask implements Runnable {
    public final Context context;
    public final int jobId;

    public AliveJobTask(Context context, int jobId) {
        this.context = context;
        this.jobId = jobId;
    }

    @Override
    public void run() {
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (scheduler == null || scheduler.getPendingJob(jobId) != null) {
            return;
        }
        scheduler.schedule(new JobInfo.Builder(jobId, new ComponentName(context, AliveJobService.class)).setPeriodic(7200000L).build());
    }
}
