// Stand-in for Glide's RequestManagerRetriever.RequestManagerFactory (com.github.bumptech.glide:glide) under a plain name.
package unnamed;

import android.content.Context;

public interface RequestFactory {
    ImageRequest buildRequest(com.bumptech.glide.a glide, Object lifecycle, Object treeNode, Context context);
}
