/*
 * Mask settings: name defaulting to "none", drawable id, scale 1, zero offsets.
 */
package com.android.customization.model.mask;

public class IconMaskOption {
    public String iconMaskName = "none";
    public int drawableId;
    public float scale = 1.0f;
    public float offsetX;
    public float offsetY;
}
