// Stand-in for AndroidX Activity (androidx.activity:activity), PickMultipleVisualMedia's item limit under a plain name.
package unnamed;

import android.os.Build;
import android.provider.MediaStore;

public final class MediaPickerLimits {
    public static int maxItems() {
        return Build.VERSION.SDK_INT >= 33 ? MediaStore.getPickImagesMaxLimit() : Integer.MAX_VALUE;
    }
}
