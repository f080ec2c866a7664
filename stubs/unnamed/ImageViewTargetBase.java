// Stand-in for Glide (com.github.bumptech.glide:glide) ImageViewTarget under a plain name.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

public class ImageViewTargetBase implements LoadTarget {
    public final View view;
    public TrackedRequest request;

    public ImageViewTargetBase(View view) {
        this.view = view;
    }

    public void setDrawable(Drawable drawable) {
        if (this.view instanceof ImageView) {
            ((ImageView) this.view).setImageDrawable(drawable);
        }
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        setDrawable(placeholder);
    }

    @Override
    public void onLoadFailed(Drawable error) {
        setDrawable(error);
    }

    @Override
    public void onResourceReady(Object resource, Object transition) {
        if (resource instanceof Bitmap && this.view instanceof ImageView) {
            ((ImageView) this.view).setImageBitmap((Bitmap) resource);
        } else if (resource instanceof Drawable) {
            setDrawable((Drawable) resource);
        }
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        setDrawable(placeholder);
    }

    @Override
    public void getSize(SizeCallback callback) {
        int width = this.view.getWidth();
        int height = this.view.getHeight();
        // Calls back at once, with Integer.MIN_VALUE for unmeasured sides, whereas Glide waits for
        // layout first.
        callback.onSizeReady(width > 0 ? width : Integer.MIN_VALUE, height > 0 ? height : Integer.MIN_VALUE);
    }

    @Override
    public void removeCallback(SizeCallback callback) {
    }

    @Override
    public void setRequest(TrackedRequest request) {
        // Kept in a field, whereas Glide keeps it as a view tag.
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
