package unnamed;

import com.tortadex.preview.PreviewActivity;

/**
 * Refresh is deferred: markPending sets the flag, and applyPending refreshes only if it is set.
 */
public final class PreviewActivityCallback implements PendingFlagSetter, PendingFlagConsumer {

    public final PreviewActivity activity;

    public PreviewActivityCallback(PreviewActivity previewActivity) {
        activity = previewActivity;
    }

    @Override
    public void applyPending() {
        if (activity.pendingRefresh) {
            activity.refreshPreview();
        }

    }

    @Override
    public void markPending() {
        activity.pendingRefresh = true;
    }
}
