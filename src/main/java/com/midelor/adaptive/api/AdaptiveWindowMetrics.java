package com.midelor.adaptive.api;

public final class AdaptiveWindowMetrics {
    private final LayoutMode layoutMode;

    public AdaptiveWindowMetrics(LayoutMode layoutMode) {
        this.layoutMode = layoutMode;
    }

    public LayoutMode getLayoutMode() {
        return layoutMode;
    }
}
