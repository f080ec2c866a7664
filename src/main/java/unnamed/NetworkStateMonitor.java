/*
 * A single ConnectivityManager callback shared by many listeners, each paired with its own
 * NetworkRequest in a map guarded by lock. observeNetwork adds a listener, registers the callback
 * with the system when the first listener arrives, and at once reports whether the current
 * capabilities satisfy that listener's request. Later capability changes re-evaluate every
 * listener, and a lost network reports constraints not met to all of them.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class NetworkStateMonitor extends ConnectivityManager.NetworkCallback {
    public static final NetworkStateMonitor INSTANCE = new NetworkStateMonitor();
    public static final Object lock = new Object();
    /**
     * Insertion-ordered map from listener to request; a listener added twice keeps one entry
     * holding its latest request.
     */
    public static final LinkedHashMap requests = new LinkedHashMap();
    public static NetworkCapabilities lastCapabilities;
    /**
     * Tells a cached null apart from never having fetched, so after onLost the null is reused
     * instead of querying again.
     */
    public static boolean hasCapabilities;

    public static CallbackHandle observeNetwork(ConnectivityManager connectivityManager, NetworkRequest networkRequest, UnaryFunction listener) {
        NetworkCapabilities networkCapabilities;
        synchronized (lock) {
            Map map = requests;
            // isEmpty is read before put, so the system callback is registered only for the first
            // listener.
            boolean isEmpty = map.isEmpty();
            map.put(listener, networkRequest);
            if (isEmpty) {
                LogHelper logger = LogHelper.get();
                int tag = WorkConstraintsTrackerKt.PRIORITY;
                logger.getClass();
                connectivityManager.registerDefaultNetworkCallback(INSTANCE);
            }
            LogHelper logger2 = LogHelper.get();
            int tag2 = WorkConstraintsTrackerKt.PRIORITY;
            logger2.getClass();
            if (hasCapabilities) {
                networkCapabilities = lastCapabilities;
            } else {
                // The first observer queries the active network directly; later observers use the
                // cache that the callbacks keep current.
                networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                lastCapabilities = networkCapabilities;
                hasCapabilities = true;
            }
            // Invoked while lock is held, so each new listener gets its initial state before any
            // callback update can reach it.
            listener.invoke(networkRequest.canBeSatisfiedBy(networkCapabilities) ? ConstraintsMet.INSTANCE : new ConstraintsNotMet(7));
        }
        return new CallbackHandle(3, listener, connectivityManager);
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        // The getClass calls act as null checks on the arguments.
        network.getClass();
        networkCapabilities.getClass();
        LogHelper logger = LogHelper.get();
        int tag = WorkConstraintsTrackerKt.PRIORITY;
        logger.getClass();
        synchronized (lock) {
            lastCapabilities = networkCapabilities;
            // Each listener is tested against its own request, so the same capabilities can be met
            // for one listener and not met for another.
            for (Map.Entry entry : (Set<Map.Entry>) requests.entrySet()) {
                ((UnaryFunction) entry.getKey())
                        .invoke(((NetworkRequest) entry.getValue()).canBeSatisfiedBy(networkCapabilities) ? ConstraintsMet.INSTANCE : new ConstraintsNotMet(7));
            }
        }
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLost(Network network) {
        network.getClass();
        LogHelper logger = LogHelper.get();
        int tag = WorkConstraintsTrackerKt.PRIORITY;
        logger.getClass();
        synchronized (lock) {
            lastCapabilities = null;
            for (UnaryFunction listener : (Set<UnaryFunction>) requests.keySet()) {
                // Every listener is told not met, whatever its request.
                listener.invoke(new ConstraintsNotMet(7));
            }
        }
    }
}
