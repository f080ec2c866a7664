package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Background job of a view; kind picks the job. Kind 22 builds the app library's folders from the
 * model and hands them to the library view on its thread.
 */
public final class CaseRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public CaseRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 22: {
                AppLibraryView view = (AppLibraryView) this.target;
                ArrayList apps = (ArrayList) LauncherAppState.getInstance(view.getContext()).model.allAppsList.data.clone();
                HashMap folders;
                synchronized (LauncherModel.folders) {
                    folders = new HashMap(LauncherModel.folders);
                }
                view.post(new TaskRunnable4(25, view, view.buildFolders(folders, apps)));
                return;
            }
            default:
        }
    }
}
