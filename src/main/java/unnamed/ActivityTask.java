/*
 * Each run posts a new RunnableTask, built from the value 2 and the held activity, to that
 * activity's UI thread.
 */
package unnamed;

import android.app.Activity;

public final class ActivityTask extends CollectionUtil implements AdEventListener {
    public final Activity activity;

    public ActivityTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Activity activity = this.activity;
        // The task goes through runOnUiThread, so it runs at once when run is already on the UI
        // thread and is queued otherwise.
        activity.runOnUiThread(new RunnableTask(2, activity));
    }
}
