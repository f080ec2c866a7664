/*
 * A plain view carrying a drag offset and a drag region, both null until assigned, read back
 * through its getters.
 */
package com.jallevia.launcher;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;

public class DragPreview extends View {
    public Point dragVisualizeOffset;
    public Rect dragRegion;

    public DragPreview(Context context) {
        super(context);
    }

    public Point getDragVisualizeOffset() {
        return this.dragVisualizeOffset;
    }

    public Rect getDragRegion() {
        return this.dragRegion;
    }
}
