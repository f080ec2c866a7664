/*
 * Sends a picked photo URI to its target according to type. Type 9 treats the target as the crop
 * activity and loads the photo into it. Every other type ignores the URI.
 */
package unnamed;

import android.net.Uri;

import com.dalnorio.lib.framewidget.NewCropPhotoActivity;

public final class CropActionCallback {
    public final int type;
    public final Object target;

    public CropActionCallback(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    public final void onPhotoPicked(Uri uri) {
        switch (this.type) {
            case 9:
                ((NewCropPhotoActivity) this.target).loadPhoto(uri);
                return;
            default:
                return;
        }
    }
}
