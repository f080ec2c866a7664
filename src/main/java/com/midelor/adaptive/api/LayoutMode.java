/*
 * Width classes: below 600 dp compact, below 840 dp medium, otherwise expanded.
 */
package com.midelor.adaptive.api;

public enum LayoutMode {
    COMPACT,
    MEDIUM,
    EXPANDED;

    public static LayoutMode fromWidthDp(int widthDp) {
        return widthDp < 600 ? COMPACT : widthDp < 840 ? MEDIUM : EXPANDED;
    }
}
