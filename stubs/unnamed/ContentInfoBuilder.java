// Stand-in for AndroidX Core (androidx.core:core), ContentInfoCompat.BuilderCompat under a plain name.
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public interface ContentInfoBuilder {
    void setLinkUri(Uri linkUri);

    void setExtras(Bundle extras);

    Object build();
}
