/*
 * Stroke settings: `strokeType` starts at -1, the flag false and the colour 0.
 */
package com.android.customization.model.stroke;

public class IconStrokeOption {
    public int strokeType = -1;
    public boolean strokeShape;
    public int strokeColor;
}
