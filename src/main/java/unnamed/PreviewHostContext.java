/*
 * Rendering context bound to the request's own context; attachPreview puts the cached frame for
 * the request's preview key into the request's surface.
 */
package unnamed;

import android.content.ContextWrapper;
import android.view.View;

/**
 * Context a workspace preview is rendered in for one PreviewRequest.
 */
public final class PreviewHostContext extends ContextWrapper {
    public final PreviewRequest request;

    public PreviewHostContext(PreviewRequest request) {
        super(request.context);
        this.request = request;
    }

    public final void attachPreview() {
        PreviewRequest request = this.request;
        View frame = (View) PreviewCache.previews.get(request.previewKey);
        if (frame != null && !request.cancelled) {
            // Called for its side effect of creating surfaceHost before setView uses it.
            request.getSurfacePackage();
            request.surfaceHost.setView(frame, request.width, request.height);
        }
    }
}
