/*
 * Clears the shared view model's live data to null when a view model exists.
 */
package unnamed;

public final class InitTask implements Runnable {
    public InitTask(int kind) {
    }

    @Override
    public void run() {
        if (AppEntry2.viewModel != null) {
            AppEntry2.viewModel.liveData.setValue(null);
        }
    }
}
