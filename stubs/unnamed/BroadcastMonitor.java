// Stand-in for AppCompat's AppCompatDelegateImpl.AutoNightModeManager (androidx.appcompat:appcompat).
package unnamed;

import android.content.IntentFilter;

/**
 * Unlike AppCompat, this stub registers no receiver.
 */
public abstract class BroadcastMonitor {
    public final Object delegate;

    public BroadcastMonitor(Object delegate) {
        this.delegate = delegate;
    }

    public abstract int getState();

    public abstract IntentFilter getFilter();

    public abstract void refresh();
}
