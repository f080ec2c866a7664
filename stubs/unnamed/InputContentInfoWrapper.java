// Stand-in for AndroidX Core's InputContentInfoCompat implementation (androidx.core:core) under a plain name.
package unnamed;

import android.content.ClipDescription;
import android.net.Uri;

public interface InputContentInfoWrapper {
    Uri getContentUri();

    ClipDescription getDescription();

    Uri getLinkUri();

    Object unwrap();

    void prepare();
}
