// Stand-in for ThemePicker's launcher grid-options provider helper (com.android.customization), under a plain name.
package unnamed;

import android.net.Uri;

public interface UriProvider {
    Uri getUri(String path);
}
