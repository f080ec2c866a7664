/*
 * Maps a Uri to a DataFetcher; implementations choose which fetcher to return.
 */
package unnamed;

import android.net.Uri;

public interface UriResolver {
    DataFetcher resolve(Uri uri);
}
