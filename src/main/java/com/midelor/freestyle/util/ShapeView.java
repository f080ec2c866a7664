/*
 * Every child view is rebuilt from scratch by refreshShape whenever the template or the icon scale
 * changes. refresh first hands the shapes list to the template, then rebuilds and redraws. The
 * shape scale instead scales this whole view without rebuilding it.
 */
package com.midelor.freestyle.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

import unnamed.ItemListSource;

/**
 * Shows a free-style widget: one view per slot of its shape template, with the apps in shapes
 * put into the slots.
 */
public class ShapeView extends FrameLayout {
    public static final int MODE = 0;
    public ItemListSource shapeTemplate;
    public ArrayList shapes = new ArrayList();
    public float shapeSizeScale = 1.0F;
    public float iconSizeScale = 1.0F;

    public ShapeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setShapeTempalte(ItemListSource template) {
        shapeTemplate = template;
        refreshShape();
    }

    public void setShapeSizeScale(float scale) {
        shapeSizeScale = scale;
        setScaleX(scale);
        setScaleY(scale);
    }

    public void setIconSizeScale(float scale) {
        iconSizeScale = scale;
        refreshShape();
    }

    public void refreshShape() {
        // Removing all children first keeps repeated calls from stacking duplicates, and with no
        // template the view is left empty.
        removeAllViews();
        if (shapeTemplate == null) {
            return;
        }
        for (int i = 0; i < shapeTemplate.getSize(); i++) {
            View item = shapeTemplate.getItem(i);
            // Null slots are skipped, so the child count can be lower than getSize().
            if (item != null) {
                // Each child is scaled about its own center. For example, 0.8 shrinks every icon
                // to 80% while the frame keeps its size.
                item.setScaleX(iconSizeScale);
                item.setScaleY(iconSizeScale);
                addView(item);
            }
        }
    }

    public void refresh() {
        if (shapeTemplate != null) {
            shapeTemplate.setItems(shapes);
        }
        refreshShape();
        invalidate();
    }
}
