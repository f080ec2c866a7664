/*
 * Immutable pairing of window metrics with fold posture data; the window service builds one per
 * configuration change and hands that instance to every listener.
 */
package com.midelor.adaptive.api;

import unnamed.FoldPostureState;

public final class AdaptiveWindowState {
    private final AdaptiveWindowMetrics metrics;
    private final FoldPostureState topology;

    public AdaptiveWindowState(AdaptiveWindowMetrics metrics, FoldPostureState topology) {
        this.metrics = metrics;
        this.topology = topology;
    }

    public AdaptiveWindowMetrics getMetrics() {
        return metrics;
    }

    public FoldPostureState getTopology() {
        return topology;
    }
}
