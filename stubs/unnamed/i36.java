// Stand-in for Glide (com.github.bumptech.glide:glide), RequestFutureTarget under its obfuscated name: get hands back the resource loaded so far.
package unnamed;

import android.graphics.drawable.Drawable;

public class i36 implements LoadTarget, LoadListener {
    public Object resource;
    public TrackedRequest request;

    /**
     * This returns at once, giving null until a resource arrives, while Glide's get blocks until
     * the load ends and throws if the load failed.
     */
    public synchronized Object get() {
        return this.resource;
    }

    @Override
    public synchronized boolean onResourceReady(Object resource, Object model, LoadTarget target, boolean isFirstResource) {
        this.resource = resource;
        return false;
    }

    @Override
    public boolean onLoadFailed(Exception e, Object model, LoadTarget target, boolean isFirstResource) {
        return false;
    }

    @Override
    public void onResourceReady(Object resource, Object transition) {
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
    }

    @Override
    public void onLoadFailed(Drawable error) {
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }

    @Override
    public void getSize(SizeCallback callback) {
        callback.onSizeReady(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    @Override
    public void removeCallback(SizeCallback callback) {
    }

    @Override
    public void setRequest(TrackedRequest request) {
        this.request = request;
    }

    @Override
    public TrackedRequest getRequest() {
        return this.request;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }
}
