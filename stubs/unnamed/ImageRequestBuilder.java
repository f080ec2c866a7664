// Stand-in for Glide (com.github.bumptech.glide:glide) RequestBuilder under a plain name.
package unnamed;

import android.widget.ImageView;

public interface ImageRequestBuilder {
    RequestOptionsBase skipMemoryCache(boolean skip);

    RequestOptionsBase diskCacheStrategy(Object strategy);

    RequestOptionsBase applyOptions();

    void into(ImageView view);

    void P(ImageView view);
}
