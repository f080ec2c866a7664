/*
 * Connects a WeightWatcher to the memory tracking service. On connect it pulls the service out of
 * the binder, stores it on the watcher and refreshes the watcher's process views. On disconnect it
 * clears that reference.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.jallevia.launcher.MemoryTracker;
import com.jallevia.launcher.WeightWatcher;

public final class MemoryServiceConnection implements ServiceConnection {
    public final WeightWatcher watcher;

    public MemoryServiceConnection(WeightWatcher watcher) {
        this.watcher = watcher;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // The cast needs a MemoryTracker.TrackerBinder; any other binder throws ClassCastException
        // before the watcher is touched.
        watcher.memoryTracker = ((MemoryTracker.TrackerBinder) service).getService();
        watcher.updateProcessViews();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        watcher.memoryTracker = null;
    }
}
