/*
 * Holds one list for both paths: get returns the activity's own backgrounds list. Cached and
 * freshly loaded nodes both replace its contents in place and then refresh the screen.
 */
package unnamed;

import com.jallevia.launcher.folder.FolderSuperConfigActivity;

import java.util.ArrayList;

/**
 * Receives the super folder backgrounds (cached or fetched) and lists them on the config screen.
 */
public final class BackgroundCallback implements Supplier {
    public final FolderSuperConfigActivity activity;

    public BackgroundCallback(FolderSuperConfigActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object get() {
        return this.activity.backgrounds;
    }

    public void onCachedNodes(ArrayList nodes) {
        ArrayList backgrounds = this.activity.backgrounds;
        // The list is refilled in place because the activity and get share this same object.
        backgrounds.clear();
        backgrounds.addAll(nodes);
        // The call may come from a worker thread, so the refresh of the views is posted to the UI
        // thread.
        this.activity.runOnUiThread(this.activity::refreshItems);
    }

    @Override
    public void onNodesLoaded(ArrayList nodes) {
        onCachedNodes(nodes);
    }
}
