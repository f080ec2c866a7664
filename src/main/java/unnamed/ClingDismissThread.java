/*
 * Named thread that records a cling as dismissed by setting the given boolean key to true in the
 * launcher's shared preferences.
 */
package unnamed;

import com.jallevia.launcher.Launcher;

public final class ClingDismissThread extends Thread {
    public final WidgetTask task;
    public final String key;

    public ClingDismissThread(WidgetTask task, String key) {
        super("dismissClingThread");
        this.task = task;
        this.key = key;
    }

    @Override
    public void run() {
        ((Launcher) task.owner).sharedPrefs.edit().putBoolean(key, true).apply();
    }
}
