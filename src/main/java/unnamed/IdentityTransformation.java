/*
 * A ResourceTransformation that returns the resource unchanged, ignoring context and both sizes,
 * and adds nothing to the disk cache key; INSTANCE is a shared instance.
 */
package unnamed;

import android.content.Context;

import java.security.MessageDigest;

public final class IdentityTransformation implements ResourceTransformation {
    public static final IdentityTransformation INSTANCE = new IdentityTransformation();

    @Override // unnamed.ResourceTransformation
    public final Resource transform(Context context, Resource resource, int i, int i2) {
        return resource;
    }

    @Override // unnamed.ResourceTransformation
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }
}
