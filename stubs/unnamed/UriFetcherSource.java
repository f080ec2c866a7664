// Stand-in for Glide's UriLoader.LocalUriFetcherFactory (com.github.bumptech.glide:glide), under a plain name.
package unnamed;

import android.net.Uri;

public interface UriFetcherSource {
    DataFetcher resolve(Uri uri);
}
