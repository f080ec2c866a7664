package com.midelor.adaptive.api;

import android.app.Activity;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Follows the window width of the attached activities and tells its listeners the layout mode
 * whenever the configuration changes.
 */
public final class AdaptiveWindowService implements ComponentCallbacks {
    private final CopyOnWriteArrayList<AdaptiveWindowListener> listeners = new CopyOnWriteArrayList<>();
    private AdaptiveWindowState state;

    public void addListener(AdaptiveWindowListener listener) {
        listeners.addIfAbsent(listener);
    }

    public void removeListener(AdaptiveWindowListener listener) {
        listeners.remove(listener);
    }

    public void attach(Activity activity) {
        activity.registerComponentCallbacks(this);
        onConfigurationChanged(activity.getResources().getConfiguration());
    }

    public void detach(Activity activity) {
        activity.unregisterComponentCallbacks(this);
    }

    public AdaptiveWindowState snapshot() {
        return state;
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        AdaptiveWindowState newState = new AdaptiveWindowState(new AdaptiveWindowMetrics(LayoutMode.fromWidthDp(configuration.screenWidthDp)));
        state = newState;
        for (AdaptiveWindowListener listener : listeners) {
            listener.onWindowStateChanged(newState);
        }
    }

    @Override
    public void onLowMemory() {
    }
}
