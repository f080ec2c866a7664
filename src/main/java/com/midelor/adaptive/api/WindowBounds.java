/*
 * Immutable window size in pixels, from the configuration's dp width and height times the density
 * factor.
 */
package com.midelor.adaptive.api;

public final class WindowBounds {
    private final int widthPx;
    private final int heightPx;

    public WindowBounds(int widthPx, int heightPx) {
        this.widthPx = widthPx;
        this.heightPx = heightPx;
    }

    public int getWidthPx() {
        return widthPx;
    }

    public int getHeightPx() {
        return heightPx;
    }
}
