package com.jallevia.launcher;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.AppInfo;
import unnamed.ColorUtils;
import unnamed.ItemContainer;
import unnamed.ViewCallback;

/** Takes an app dragged off the home screen or the dock and opens its details; the icon goes back to its place. */
public class InfoDropTarget extends ButtonDropTarget {
    public InfoDropTarget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDragStart(ViewCallback source, Object info) {
        active = source instanceof Workspace && info instanceof AppInfo && ((AppInfo) info).getIntent().getComponent() != null;
    }

    @Override
    public void onDragEnd() {
        active = false;
    }

    @Override
    public boolean acceptDrop(ItemContainer item) {
        ColorUtils.openAppInfo(launcher, ((AppInfo) item.dragInfo).getIntent().getComponent().getPackageName());
        return false;
    }
}
