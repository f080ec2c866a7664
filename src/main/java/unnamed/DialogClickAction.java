/*
 * Button listener of a wallpaper target list: the chosen index becomes WallpaperManager flags, and
 * a SetWallpaperTask applies them in the background.
 */
package unnamed;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.os.AsyncTask;

public final class DialogClickAction implements DialogInterface.OnClickListener {
    public final ClickActionListener3 owner;

    public DialogClickAction(int kind, ClickActionListener3 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Activity activity = (Activity) this.owner.target;
        // Index 0 sets only the home screen, 1 only the lock screen, and any other index sets
        // both.
        int flags = which == 0 ? WallpaperManager.FLAG_SYSTEM : which == 1 ? WallpaperManager.FLAG_LOCK : WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK;
        // On the thread pool executor, so the task can run alongside other AsyncTasks instead of
        // waiting in the serial queue.
        new SetWallpaperTask(activity, activity, flags).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
