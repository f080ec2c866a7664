/*
 * Fragment that disables the status it is told was cancelled.
 */
package unnamed;

public final class StatusDelegate extends BaseFragment implements StatusListener {
    
    public StatusCallback callback;

    @Override
    public final void notifyCancelled(StatusHandle status) {
        // Throws NullPointerException when callback is null, before the status is touched.
        this.callback.getClass();
        status.setEnabled(false);
    }
}
