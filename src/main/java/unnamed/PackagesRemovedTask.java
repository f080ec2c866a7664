/*
 * Posted task that reports removed components to the launcher callbacks. It does so only while
 * those callbacks are still the model's current ones.
 */
package unnamed;

import java.util.ArrayList;

public final class PackagesRemovedTask implements Runnable {
    public final AppListTask task;
    public final LauncherCallbacks callbacks;
    public final ArrayList packageNames;
    public final ArrayList apps;
    public final boolean packagesRemoved;

    public PackagesRemovedTask(AppListTask task, LauncherCallbacks callbacks, ArrayList packageNames, ArrayList apps, boolean packagesRemoved) {
        this.task = task;
        this.callbacks = callbacks;
        this.packageNames = packageNames;
        this.apps = apps;
        this.packagesRemoved = packagesRemoved;
    }

    @Override
    public void run() {
        LauncherModel model = (LauncherModel) this.task.host;
        // Callbacks that were replaced or released since the task was created get nothing.
        if (model.callbackRef != null && model.callbackRef.get() == this.callbacks) {
            // When packages were not removed, an empty package list is passed, so only the apps
            // are reported.
            this.callbacks.bindComponentsRemoved(this.packagesRemoved ? this.packageNames : new ArrayList(), this.apps);
        }
    }
}
