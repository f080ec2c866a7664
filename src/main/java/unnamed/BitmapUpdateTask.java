/*
 * Installs a decoded bitmap into the edit activity when run. It does so only if expectedId still
 * matches the activity's requestId and the activity is neither finishing nor destroyed; otherwise
 * the new bitmap is recycled. On success, the previous bitmap is recycled unless it is the same
 * object, and the preview is refreshed.
 */
package unnamed;

import android.graphics.Bitmap;

import com.tortadex.edit.EditActivity;

public final class BitmapUpdateTask implements Runnable {
	public final int expectedId;
    public final Bitmap bitmap;
    public final BitmapDecodeTask owner; 

    public BitmapUpdateTask(BitmapDecodeTask owner, int expectedId, Bitmap bitmap) {
        this.expectedId = expectedId;
        this.bitmap = bitmap;
        this.owner = owner;
    }

    @Override
    public final void run() {
		EditActivity activity = owner.activity;
        // Check if the operation is still valid
        if (expectedId != activity.requestId || 
            activity.isFinishing() || 
            activity.isDestroyed()) {
            
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
            return;
        }

        Bitmap old = activity.currentBitmap;
        activity.currentBitmap = bitmap;

        if (old != null && old != bitmap && !old.isRecycled()) {
            old.recycle();
        }

        activity.refreshPreview();
    }
}
