package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/**
 * Notifications grouped for a panel: the groups, the one the user selected (-1 for none), and
 * the notifications of a single group as items. The owner's change listener runs when the
 * groups change.
 */
public final class NotificationBatch {
    public final ArrayList groups = new ArrayList();
    public final ArrayList items = new ArrayList();
    public final ArrayList notifications = this.items;
    public Runnable changeListener;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public int selectedIndex = -1;

    public void notifyChanged() {
        if (this.changeListener != null) {
            this.changeListener.run();
        }
    }
}
