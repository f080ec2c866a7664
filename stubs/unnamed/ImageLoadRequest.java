// Stand-in for Glide (com.github.bumptech.glide:glide) RequestBuilder under a plain name.
package unnamed;

import android.widget.ImageView;

public interface ImageLoadRequest {
    RequestOptionsBase l(int errorId);

    void P(ImageView view);
}
