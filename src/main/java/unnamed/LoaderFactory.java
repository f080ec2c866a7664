/*
 * Builds an image request from an animation, parameters, listener and context.
 */
package unnamed;

import android.content.Context;

public interface LoaderFactory {
  ImageRequest load(com.bumptech.glide.a animation, LoadParams params,
                    LoadListener listener, Context context);
}
