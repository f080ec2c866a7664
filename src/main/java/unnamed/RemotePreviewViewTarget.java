package unnamed;

import android.view.View;

/**
 * A preview target for an image loaded straight from its url.
 */
public final class RemotePreviewViewTarget extends PreviewViewTarget {
    public RemotePreviewViewTarget(View view) {
        super(view);
    }
}
