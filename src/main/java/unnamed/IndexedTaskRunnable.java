package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Process;

public final class IndexedTaskRunnable implements Runnable {
    public final Activity activity;
    public final int mainPid;

    public IndexedTaskRunnable(Activity activity, int mainPid, int kind) {
        this.activity = activity;
        this.mainPid = mainPid;
    }

    @Override
    public void run() {
        if (mainPid != -1) {
            Process.killProcess(mainPid);
        }
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        }
        activity.finish();
    }
}
