/*
 * Holds a shape option's title, shape string, drawable id and loaded drawable.
 */
package com.android.customization.model.shape;

import android.graphics.drawable.Drawable;

public class IconShapeOption {
    public String title;
    public String shapeString;
    public int drawableId;
    public Drawable icon;
}
