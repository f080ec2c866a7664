/*
 * Turns configuration changes into window states. Each change yields pixel bounds, a width-based
 * layout mode and a flat posture, which are stored for snapshot and pushed to every listener.
 * attach registers for changes and computes a state at once, and detach stops updates.
 */
package com.midelor.adaptive.api;

import android.app.Activity;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;

import java.util.Collections;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.FoldPostureState;

/**
 * Follows the window width of the attached activities and tells its listeners the layout mode
 * whenever the configuration changes.
 */
public final class AdaptiveWindowService implements ComponentCallbacks {
    /**
     * Copy-on-write lets listeners add or remove themselves during dispatch; addIfAbsent keeps one
     * entry per listener.
     */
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
        // Computing here makes snapshot non-null and tells listeners the current mode right after
        // attach; before any attach, snapshot returns null.
        onConfigurationChanged(activity.getResources().getConfiguration());
    }

    public void detach(Activity activity) {
        activity.unregisterComponentCallbacks(this);
    }

    public AdaptiveWindowState snapshot() {
        return state;
    }

    public String dump() {
        return "listeners=" + listeners.size() + " layoutMode=" + (state == null ? null : state.getMetrics().getLayoutMode());
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        // densityDpi 480 gives 3.0, so a width of 411 dp becomes 1233 px.
        float density = configuration.densityDpi / 160f;
        WindowBounds bounds = new WindowBounds(Math.round(configuration.screenWidthDp * density), Math.round(configuration.screenHeightDp * density));
        // Posture is always FLAT, with an empty list and zero values; only the width decides the
        // layout mode.
        AdaptiveWindowState newState = new AdaptiveWindowState(new AdaptiveWindowMetrics(LayoutMode.fromWidthDp(configuration.screenWidthDp), bounds),
                new FoldPostureState(FoldPosture.FLAT, Collections.emptyList(), 0L, 0L));
        // Stored before dispatch, so a listener calling snapshot sees the new state.
        state = newState;
        for (AdaptiveWindowListener listener : listeners) {
            listener.onWindowStateChanged(newState);
        }
    }

    @Override
    public void onLowMemory() {
    }
}
