/*
 * A text button that can act as a drop target during drag and drop and also hears when a drag
 * starts and ends. Drops count as enabled only while active is set, yet acceptDrop always refuses
 * and every drag and drop callback here does nothing, so any real handling comes from overriding
 * them. Its hit area is reported in the coordinates of the launcher's drag layer.
 */
package com.jallevia.launcher;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import unnamed.DragStateListener;
import unnamed.ItemContainer;
import unnamed.LauncherItemView;
import unnamed.ViewCallback;

public class ButtonDropTarget extends TextView implements LauncherItemView, DragStateListener {
    public final Launcher launcher;
    public SearchDropTargetBar searchDropTargetBar;
    public boolean active;
    public int hoverColor;

    public ButtonDropTarget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ButtonDropTarget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The owning launcher is looked up from the context once; getHitRectRelativeToDragLayer
        // reads its drag layer.
        this.launcher = Launcher.getLauncher(context);
    }

    public final void setSearchDropTargetBar(SearchDropTargetBar bar) {
        this.searchDropTargetBar = bar;
    }

    /**
     * Returns the first non-null compound drawable in relative order (start, top, end, bottom), or
     * null when none is set.
     */
    public final Drawable getCurrentDrawable() {
        for (Drawable drawable : getCompoundDrawablesRelative()) {
            if (drawable != null) {
                return drawable;
            }
        }
        return null;
    }

    @Override
    public boolean isDropEnabled() {
        return this.active;
    }

    @Override
    public boolean acceptDrop(ItemContainer item) {
        return false;
    }

    @Override
    public void onDragEnter(ItemContainer item) {
    }

    @Override
    public void onDragOver(ItemContainer item) {
    }

    @Override
    public void onDragExit(ItemContainer item) {
    }

    @Override
    public void onDrop(ItemContainer item) {
    }

    @Override
    public void onFlingToDelete(ItemContainer item, PointF velocity) {
    }

    @Override
    public void getHitRectRelativeToDragLayer(Rect outRect) {
        // Converts this view's bounds into drag layer coordinates, so hit tests compare against
        // drag positions in that same space.
        launcher.dragLayer.getDescendantRectRelativeToSelf(this, outRect);
    }

    @Override
    public void onDragStart(ViewCallback source, Object info) {
    }

    @Override
    public void onDragEnd() {
    }
}
