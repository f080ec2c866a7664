// Stand-in for Glide's request target base (com.github.bumptech.glide:glide) under a plain name.
package unnamed;

import android.content.Context;
import android.widget.ImageView;

public abstract class RequestFilter {
    public Context context;
    public ImageView view;

    public RequestFilter() {
    }

    public RequestFilter(ImageView view) {
        this.view = view;
    }

    public abstract void onResourceReady(Object resource);
}
