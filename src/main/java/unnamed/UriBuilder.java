package unnamed;

import android.net.Uri;

/**
 * Builds the content URIs of an icon theme's provider.
 */
public final class UriBuilder {
    public final String authority;

    public UriBuilder(String authority) {
        this.authority = authority;
    }

    public final Uri build(String path) {
        return new Uri.Builder().scheme("content").authority(this.authority).appendPath(path).build();
    }
}
