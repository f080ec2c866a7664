/*
 * Model loader factory whose kind picks what build returns: kind 0 gives a VariantLoader, kinds 1
 * and above 2 give KindMatcher 0 or 1, and kind 2 gives an AssetUriLoader.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;

public final class UriLoaderFactory2 implements ModelLoaderFactory {
    public final int kind;

    public UriLoaderFactory2(int kind) {
        this.kind = kind;
    }

    @Override
    public final ResultFactory build(LauncherActionHandler multiFactory) {
        switch (kind) {
            case 0:
                return new VariantLoader(0, new InterpolatorBase(10));
            case 1:
                return new KindMatcher(0);
            case 2:
                // Only kind 2 consults the multi-factory, asking it for loaders from Uri to
                // AssetFileDescriptor.
                return new AssetUriLoader(multiFactory.findLoaders(Uri.class, AssetFileDescriptor.class));
            default:
                return new KindMatcher(1);
        }
    }
}
