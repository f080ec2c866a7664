/*
 * Base LoadTarget that only keeps the TrackedRequest given to setRequest and hands it back from
 * getRequest. Every load and lifecycle callback is an empty no-op, and onDestroy is final, so
 * subclasses cannot override it.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class BaseImageTarget implements LoadTarget {
    public TrackedRequest request;

    @Override
    public void setRequest(final TrackedRequest request) {
        this.request = request;
    }

    @Override
    public TrackedRequest getRequest() {
        return this.request;
    }

    @Override
    public void onLoadFailed(final Drawable drawable) {
    }

    @Override
    public void onLoadStarted(final Drawable drawable) {
    }

    @Override
    public void onLoadCleared(final Drawable drawable) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public final void onDestroy() {
    }
}
