package unnamed;

import android.content.ComponentName;

import java.util.ArrayList;

/**
 * After apps were hidden, takes them out of one of the changed folders (the one at index in
 * folderIds), from the folder and from the database.
 */
public final class FolderUpdateRunnable implements Runnable {
    public final LauncherBroadcastReceiver receiver;
    public final ArrayList<Integer> folderIds;
    public final int index;
    public final ArrayList<ComponentName> hiddenComponents;

    public FolderUpdateRunnable(LauncherBroadcastReceiver receiver, ArrayList<Integer> folderIds, int index, ArrayList<ComponentName> hiddenComponents) {
        this.receiver = receiver;
        this.folderIds = folderIds;
        this.index = index;
        this.hiddenComponents = hiddenComponents;
    }

    @Override
    public void run() {
        FolderInfo folder = (FolderInfo) LauncherModel.folders.get((long) this.folderIds.get(this.index));
        if (folder == null || this.hiddenComponents == null) {
            return;
        }
        for (AppInfo app : new ArrayList<>(folder.apps)) {
            if (this.hiddenComponents.contains(app.componentName)) {
                folder.removeApp(app, false);
                LauncherModel.deleteItemFromDatabase(this.receiver.launcher, app);
            }
        }
    }
}
