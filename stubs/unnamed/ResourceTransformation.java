// Stand-in for Glide Transformation (com.github.bumptech.glide:glide) under a plain name.
package unnamed;

import android.content.Context;
import java.security.MessageDigest;

public interface ResourceTransformation {
    Resource transform(Context context, Resource resource, int width, int height);

    void updateDiskCacheKey(MessageDigest messageDigest);
}
