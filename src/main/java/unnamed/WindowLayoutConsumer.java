/*
 * Keeps the latest window layout and passes it on to registered listeners. Incoming platform
 * layout info is translated, cached, and handed to each listener in registration order, and a
 * listener added later gets the cached layout at once. One lock guards both the cached value and
 * the listener set, so a new listener neither misses nor receives twice an update arriving at the
 * same moment. Callbacks run while that lock is held.
 */
package unnamed;

import android.content.Context;

import androidx.window.extensions.layout.WindowLayoutInfo;
import androidx.window.reflection.Consumer2;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.concurrent.locks.ReentrantLock;

public final class WindowLayoutConsumer implements WindowLayoutListener, Consumer2 {
    public WindowLayoutInfo2 windowLayout;
    public final Context context;
    public final ReentrantLock lock;
    public final LinkedHashSet listeners;

    public WindowLayoutConsumer(Context context) {
        this.context = context;
        this.lock = new ReentrantLock();
        this.listeners = new LinkedHashSet();
    }

    /**
     * Registering the same listener again keeps a single entry in the set, but it is still handed
     * the current layout again.
     */
    public final void addListener(WindowLayoutListener callback) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            WindowLayoutInfo2 windowLayoutInfo = this.windowLayout;
            if (windowLayoutInfo != null) {
                callback.accept(windowLayoutInfo);
            }
            this.listeners.add(callback);
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override
    public final void accept(Object obj) {
        WindowLayoutInfo info = (WindowLayoutInfo) obj;
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            WindowLayoutInfo2 windowLayoutInfo = WindowLayoutAdapter.translate(this.context, info);
            this.windowLayout = windowLayoutInfo;
            Iterator iterator = this.listeners.iterator();
            while (iterator.hasNext()) {
                ((WindowLayoutListener) iterator.next()).accept(windowLayoutInfo);
            }
        } finally {
            reentrantLock.unlock();
        }
    }
}
