/*
 * Model loader for Uri models: canHandle accepts only the file, android.resource and content
 * schemes, and create pairs an ObjectKey of the uri with the fetcher the factory resolves for it.
 */
package unnamed;

import android.net.Uri;

public final class UriModelLoader implements ResultFactory {
    public final UriFetcherSource factory;

    public UriModelLoader(UriFetcherSource factory) {
        this.factory = factory;
    }

    @Override
    public final boolean canHandle(Object model) {
        String scheme = ((Uri) model).getScheme();
        // A uri with no scheme has a null scheme, which matches none of the three and is rejected.
        return "file".equals(scheme) || "android.resource".equals(scheme) || "content".equals(scheme);
    }

    @Override
    public final LoadRequest create(Object model, int width, int height, LoadOptions options) {
        Uri uri = (Uri) model;
        return new LoadRequest(new ObjectKey(uri), factory.resolve(uri));
    }
}
