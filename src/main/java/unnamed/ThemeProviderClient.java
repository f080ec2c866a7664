package unnamed;

import android.net.Uri;

/**
 * Reaches an icon theme's content provider; authority is null when the theme has none.
 */
public final class ThemeProviderClient {
    public final String authority;

    public ThemeProviderClient(String authority) {
        this.authority = authority;
    }

    public final Uri buildUri(String path) {
        return new Uri.Builder().scheme("content").authority(this.authority).appendPath(path).build();
    }
}
