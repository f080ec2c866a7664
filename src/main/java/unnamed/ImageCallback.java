/*
 * Receives either the resulting bitmap or the exception that stopped it.
 */
package unnamed;

import android.graphics.Bitmap;

public interface ImageCallback {
    void onResult(Bitmap bitmap);

    void onError(Exception e);
}
