package com.midelor.adaptive.api;

public final class AdaptiveWindowState {
    private final AdaptiveWindowMetrics metrics;

    public AdaptiveWindowState(AdaptiveWindowMetrics metrics) {
        this.metrics = metrics;
    }

    public AdaptiveWindowMetrics getMetrics() {
        return metrics;
    }
}
