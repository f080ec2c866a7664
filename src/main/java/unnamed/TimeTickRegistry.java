/*
 * Listeners live in one static list. registeredContext doubles as the flag that the receiver is
 * registered: register sets it and unregister clears it.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;

/**
 * One time receiver for the whole app, registered with the first listener and dropped with the
 * last one.
 */
public final class TimeTickRegistry {
    public static final ArrayList<TimeChangeListener> listeners = new ArrayList<>();
    public static Context registeredContext;

    public static final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean tick = Intent.ACTION_TIME_TICK.equals(intent.getAction());
            // Iterates over a copy so that a listener may unregister itself inside its callback
            // without a ConcurrentModificationException.
            for (TimeChangeListener listener : new ArrayList<>(listeners)) {
                if (tick) {
                    listener.onTimeTick();
                } else {
                    listener.onTimeChange();
                }
            }
        }
    };

    public static void register(Context context, TimeChangeListener listener) {
        // A listener already present is ignored, so it is never called twice for one broadcast.
        if (listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
        if (registeredContext == null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_TIME_TICK);
            filter.addAction(Intent.ACTION_TIME_CHANGED);
            filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
            filter.addAction(Intent.ACTION_DATE_CHANGED);
            // The application context is used so that the registration does not hold on to the
            // caller's activity.
            registeredContext = context.getApplicationContext();
            registeredContext.registerReceiver(receiver, filter);
        }
    }

    public static void unregister(TimeChangeListener listener) {
        listeners.remove(listener);
        // Removing an absent listener is harmless; the receiver stays registered until the list is
        // empty.
        if (listeners.isEmpty() && registeredContext != null) {
            registeredContext.unregisterReceiver(receiver);
            registeredContext = null;
        }
    }
}
