package com.android.customization.model.shape;

public class IconShapeOption {
    public String title;
    public String shapeString;
    public int drawableId;
}
