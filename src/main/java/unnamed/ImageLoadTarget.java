/*
 * Shows a loaded bitmap in an ImageView, either at once or by cross-fading from a color
 * placeholder, then notifies an optional listener. The same untyped fields serve a second role in
 * setSelection, where they hold Compose integer states and a windowed index state, so what each
 * field holds depends on which method an instance is used with. Load errors are ignored.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

public final class ImageLoadTarget implements BitmapResultCallback {
    /**
     * A ColorDrawable used as the fade's first layer, or a WindowedIntState in setSelection.
     */
    public Object placeholderColor;
    /**
     * An optional BitmapLoadCallback, or the integer state that receives the count in
     * setSelection.
     */
    public Object completionListener;
    /**
     * Supplies the Resources for the bitmap drawable and the fade duration.
     */
    public Object fragment;
    /**
     * The target ImageView, or the integer state that receives the start index in setSelection.
     */
    public Object imageView;
    public boolean crossFadeEnabled;

    @Override
    public void onResourceReady(Bitmap resource) {
        BitmapLoadCallback completionHandler = (BitmapLoadCallback) this.completionListener;
        final ImageView imageView = (ImageView) this.imageView;
        // Center crop applies on both paths before the image is set.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (!crossFadeEnabled) {
            imageView.setImageBitmap(resource);
            if (completionHandler != null) {
                completionHandler.onLoaded();
            }
        } else {
            final Resources resources = ((androidx.fragment.app.q) this.fragment).getResources();
            Drawable backgroundDrawable = (ColorDrawable) this.placeholderColor;
            Drawable resourceDrawable = new BitmapDrawable(resources, resource);
            // Layer 0 is the placeholder and layer 1 the bitmap; with cross-fade enabled the
            // placeholder fades out while the bitmap fades in.
            TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[] {
                backgroundDrawable,
                    resourceDrawable
            });
            transitionDrawable.setCrossFadeEnabled(true);
            imageView.setImageDrawable(transitionDrawable);
            // The listener runs once the drawable is set, before the fade has started.
            if (completionHandler != null) {
                completionHandler.onLoaded();
            }
            // The fade lasts the platform's short animation time.
            transitionDrawable.startTransition(resources.getInteger(android.R.integer.config_shortAnimTime));
        }
    }

    /**
     * The int index is widened to float for the check, which for every int gives the same result
     * as comparing with 0.
     */
    public void setSelection(int startIndex, int count) {
        // A negative start index throws through IndexChecks. When the index is valid, the window
        // index and count are updated together.
        if (startIndex >= 0.0F) {
            ((ParcelableSnapshotMutableIntState) this.imageView).setIntValue(startIndex);
            // The windowed state gets the same start index, after which the count is stored.
            WindowedIntState windowedState = (WindowedIntState) this.placeholderColor;
            windowedState.setIndex(startIndex);
            ((ParcelableSnapshotMutableIntState) this.completionListener).setIntValue(count);
            return;
        } else {
            IndexChecks.fail(startIndex, 41, "Index should be non-negative (");
        }
    }

    /**
     * Load errors are ignored, leaving the view as it was.
     */
    @Override
    public void onError(Throwable e) {}
}
