/*
 * Immutable pair of a layout mode and pixel bounds; the window service builds one per
 * configuration change.
 */
package com.midelor.adaptive.api;

public final class AdaptiveWindowMetrics {
    private final LayoutMode layoutMode;
    private final WindowBounds bounds;

    public AdaptiveWindowMetrics(LayoutMode layoutMode, WindowBounds bounds) {
        this.layoutMode = layoutMode;
        this.bounds = bounds;
    }

    public LayoutMode getLayoutMode() {
        return layoutMode;
    }

    public WindowBounds getBounds() {
        return bounds;
    }
}
