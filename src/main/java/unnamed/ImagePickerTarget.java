/*
 * Receives the URIs of the images chosen in a picker.
 */
package unnamed;

import android.net.Uri;

import java.util.List;

public interface ImagePickerTarget {
    void setmImageUris(List<Uri> uris);
}
