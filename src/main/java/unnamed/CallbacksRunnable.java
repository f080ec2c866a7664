/*
 * Runnable that tells launcher callbacks the searchable items changed, but only while those
 * callbacks are still the model's current ones.
 */
package unnamed;

public final class CallbacksRunnable implements Runnable {
    public final AppListTask task;
    public final LauncherCallbacks callbacks;

    public CallbacksRunnable(AppListTask task, LauncherCallbacks callbacks) {
        this.task = task;
        this.callbacks = callbacks;
    }

    @Override
    public void run() {
        LauncherModel model = (LauncherModel) this.task.host;
        // The identity check skips callbacks that are no longer the ones the model's reference
        // holds; null callbacks, a null reference or a cleared one also skip.
        if (this.callbacks != null && model.callbackRef != null && model.callbackRef.get() == this.callbacks) {
            this.callbacks.bindSearchablesChanged();
        }
    }
}
