/*
 * Lets markPending flag a preview refresh on the PreviewActivity, and lets applyPending run
 * refreshPreview only while that flag is set.
 */
package unnamed;

import com.tortadex.preview.PreviewActivity;

public final class PreviewActivityCallback {

    public final PreviewActivity activity;

    public PreviewActivityCallback(PreviewActivity previewActivity) {
        activity = previewActivity;
    }

    public void applyPending() {
        if (activity.pendingRefresh) {
            activity.refreshPreview();
        }

    }

    public void markPending() {
        activity.pendingRefresh = true;
    }
}
