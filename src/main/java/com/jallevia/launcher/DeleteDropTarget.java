package com.jallevia.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import unnamed.FolderInfo;
import unnamed.ItemContainer;
import unnamed.ItemInfo;
import unnamed.LauncherModel;
import unnamed.ViewCallback;

/**
 * Takes an item dragged off the home screen, the dock or an open folder and removes it: its view, its row and,
 * for a folder, the rows of the apps inside.
 */
public class DeleteDropTarget extends ButtonDropTarget {
    public boolean waitingForUninstall;

    public DeleteDropTarget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDragStart(ViewCallback source, Object info) {
        active = (source instanceof Workspace || source instanceof Folder) && info instanceof ItemInfo;
    }

    @Override
    public void onDragEnd() {
        active = false;
    }

    @Override
    public boolean acceptDrop(ItemContainer item) {
        return true;
    }

    @Override
    public void onDrop(ItemContainer item) {
        ItemInfo info = (ItemInfo) item.dragInfo;
        View view = launcher.workspace.dragItemView;
        if (view != null) {
            launcher.workspace.removeItemView(view);
        }
        if (info instanceof FolderInfo) {
            LauncherModel.deleteFolderContents(launcher, (FolderInfo) info);
        }
        LauncherModel.deleteItemFromDatabase(launcher, info);
    }
}
