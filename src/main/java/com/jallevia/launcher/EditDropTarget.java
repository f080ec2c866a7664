/*
 * Acts as an "edit" drop target during drags in the launcher. It becomes active only when the drag
 * starts in AppsCustomizePagedView, and it hides itself when the dragged app is the launcher's own
 * settings entry. It tints the label with hoverColor while a drag hovers over it. On drop it opens
 * EditInfoActivity with the app's id, title, original icon and current icon, preferring a custom
 * icon from the icon cache. acceptDrop always reports the drop as not accepted; the editor launch
 * is its side effect.
 */
package com.jallevia.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.welrovan.editlib.EditInfoActivity;
import com.model.x.launcher.R;

import unnamed.LauncherAppState;
import unnamed.AppInfo;
import unnamed.ItemContainer;
import unnamed.ItemInfo;
import unnamed.LauncherUtils;
import unnamed.ViewCallback;

public class EditDropTarget extends ButtonDropTarget {

    /**
     * Captured once at inflation so each drag can restore the colours after the hover tint.
     */
    public ColorStateList normalTextColors;
    public Drawable editDrawable;

    public EditDropTarget(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public EditDropTarget(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    public final void onDragEnd() {
        active = false;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        this.normalTextColors = getTextColors();
        Resources resources = getResources();
        // An exception while loading the selector is caught, leaving editDrawable null, so later
        // drags set no start drawable.
        hoverColor = resources.getColor(R.color.edit_target_hover_tint);
        try {
            editDrawable = resources.getDrawable(R.drawable.edit_target_selector);
            getCurrentDrawable();
        } catch (Exception unused) {
        }
        // In landscape on a screen that is not large, the label is cleared and only the icon
        // remains.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            LauncherAppState dataManager = LauncherAppState.instanceHolder.value;
            if (!dataManager.isScreenLarge()) {
                setText("");
            }
        }
    }

    @Override
    public final void onDragStart(ViewCallback callback, Object obj) {
        setVisibility(View.VISIBLE);
        // The button is made visible first; active then depends only on whether the drag came from
        // AppsCustomizePagedView.
        active = callback instanceof AppsCustomizePagedView;
        if (callback instanceof AppsCustomizePagedView && (obj instanceof AppInfo)) {
            AppInfo aI = (AppInfo) obj;
            try {
                // The launcher's own settings entry cannot be edited
                if (aI.intent.toString().equals(LauncherUtils.buildComponentIntent("com.model.x.launcher", "launcher_setting").toString())) {
                    active = false;

                    setVisibility(View.GONE);
                }
            } catch (Exception unused) {
            }

        }

        // The drawable, selection and text colour are reset on every drag start, clearing the
        // hover look left by a completed drop.
        setCompoundDrawablesRelativeWithIntrinsicBounds(editDrawable, null, null, null);
        setSelected(false);
        getCurrentDrawable();
        setTextColor(normalTextColors);
        if (getParent() != null) {
            ((ViewGroup) getParent()).setVisibility(callback instanceof AppsCustomizePagedView ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final void onDragEnter(ItemContainer dragItem) {
        super.onDragEnter(dragItem);
        setSelected(true);
        setTextColor(hoverColor);
    }

    @Override
    public final void onDragExit(ItemContainer dragItem) {
        super.onDragExit(dragItem);
        // After a completed drop the selected state and hover colour are kept; the next
        // onDragStart resets them.
        if (!dragItem.dragComplete) {
            setSelected(false);
            setTextColor(normalTextColors);
        }

    }

    @Override
    public final boolean acceptDrop(ItemContainer dragItem) {
        ComponentName componentName;
        Object dragObject = dragItem.dragInfo;
        LauncherAppState.Holder componentKey2 = LauncherAppState.instanceHolder;
        if (dragObject instanceof AppInfo) {
            ItemInfo info = (ItemInfo) dragObject;
            boolean isAddPageInfo = dragObject instanceof AppInfo;
            Bitmap largeIcon = null;
            if (isAddPageInfo) {
                AppInfo appInfo = (AppInfo) dragObject;
                componentName = appInfo.componentName;
                largeIcon = appInfo.icon;
            } else {
                largeIcon = ((AppInfo) dragObject).getIcon(componentKey2.value.iconCache);
                componentName = ((AppInfo) dragItem.dragInfo).intent.getComponent();
            }
            Bitmap newBitmap2 = null;
            try {
                // The cache lookup runs for the component taken from the AppInfo. An exception is
                // printed and treated as no custom icon.
                newBitmap2 = componentKey2.value.iconCache.getCustomIcon(componentName);
            } catch (Exception e) {
                e.printStackTrace();
            }

            Bitmap newBitmap = null;
            // A custom icon wins as the current icon; otherwise the app's own icon is used. The
            // original icon is always passed separately as largeIcon.
            if (newBitmap2 != null) {
                newBitmap = newBitmap2;


            } else {
                newBitmap = largeIcon;
            }
            if (info instanceof AppInfo) {
                EditInfoActivity.startActivity(
                        this.launcher,
                        info.id,
                        info.title.toString(),
                        largeIcon,
                        newBitmap,
                        componentName,
                        false, null, true);

            } else if (dragItem.dragInfo instanceof AppInfo) {
                EditInfoActivity.startActivity(
                        this.launcher,
                        info.id,
                        info.title.toString(),
                        largeIcon,
                        newBitmap,
                        componentName,
                        false, null, true);
            }
        }
        // Before returning, deferred cleanup of the drag view is switched off. The false return
        // value tells the caller the drop was not taken, even though the editor has been launched.
        dragItem.deferDragViewCleanup = false;
        return false;
    }
}
