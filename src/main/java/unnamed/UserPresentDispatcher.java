package unnamed;

import android.content.BroadcastReceiver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Work waiting for the user to unlock the device: slots hold the waiting jobs weakly, and the
 * USER_PRESENT receiver is registered only while any of them is still alive.
 */
public final class UserPresentDispatcher {
    public final ArrayList<WeakReference<Object>> slots = new ArrayList<>();
    public BroadcastReceiver receiver;
    public boolean registering;

    public final synchronized void pruneSlots() {
        this.slots.removeIf(slot -> slot.get() == null);
    }
}
