/*
 * A load target with fixed dimensions that reports them straight to any SizeCallback and otherwise
 * only stores the current request. Its start, stop, destroy and load hooks do nothing.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class SizedTarget implements LoadTarget {
    public TrackedRequest request;
    public final int width;
    public final int height;

    public SizedTarget() {
        // Both sizes are Integer.MIN_VALUE. They are kept only if GlideUtil.isValidSize accepts
        // the pair; otherwise construction fails through throwIllegalArgument with a message
        // naming both values.
        int requestedWidth = Integer.MIN_VALUE;
        int requestedHeight = Integer.MIN_VALUE;
        if (GlideUtil.isValidSize(requestedWidth, requestedHeight)) {
            this.width = requestedWidth;
            this.height = requestedHeight;
            return;
        }
        ApiLevel26Impl.throwIllegalArgument("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: " + requestedWidth + " and height: " + requestedHeight);
        throw null;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void removeCallback(SizeCallback callback) {
    }

    @Override
    public final void getSize(SizeCallback callback) {
        // Answers at once with the stored size, so removeCallback has no pending callback to drop.
        callback.onSizeReady(this.width, this.height);
    }

    @Override
    public final void setRequest(TrackedRequest trackedRequest) {
        this.request = trackedRequest;
    }

    @Override
    public final void onLoadStarted(Drawable drawable) {
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
    }

    @Override
    public final TrackedRequest getRequest() {
        return this.request;
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onDestroy() {
    }
}
