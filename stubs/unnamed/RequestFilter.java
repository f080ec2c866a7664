// Stand-in for Glide's request target base (com.github.bumptech.glide:glide) under a plain name.
package unnamed;

import android.content.Context;

public abstract class RequestFilter {
    public Context context;
}
