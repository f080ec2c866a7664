// Stand-in for Glide's AssetUriLoader.AssetFetcherFactory (com.github.bumptech.glide:glide), under a plain name.
package unnamed;

import android.content.res.AssetManager;

public interface AssetFetcherSource {
    DataFetcher buildFromAsset(AssetManager manager, String path);
}
