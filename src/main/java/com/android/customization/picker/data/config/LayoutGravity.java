package com.android.customization.picker.data.config;

/**
 * The direction in which a reset layout fills the desktop grid.
 */
public enum LayoutGravity {
    TOP_BOTTOM,
    BOTTOM_TOP
}
