/*
 * Factory whose kind selects the loader build() returns, with arg holding the dependency that
 * loader needs: a shared pool, asset manager, object pool, context or resources. The factory also
 * acts as the source of asset and uri fetchers that some of those loaders use.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

public final class ResourceLoaderFactory implements ModelLoaderFactory, AssetFetcherSource, UriFetcherSource {

    /**
     * Created lazily by the one-argument constructor with double-checked locking; volatile makes
     * the published instance visible to other threads.
     */
    public static volatile SharedLoaderData sharedPool;

    public final Object arg;
    public int kind;


    public ResourceLoaderFactory(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    /**
     * Kind 2 gets its own ObjectPool2(14). Any other kind is rewritten to 0 and shares the single
     * sharedPool.
     */
    public ResourceLoaderFactory(int kind) {
        this.kind = kind;
        switch (kind) {
            case 2:
                arg = new ObjectPool2(14);
                break;
            default:
                if (sharedPool == null) {
                    synchronized (ResourceLoaderFactory.class) {
                        if (sharedPool == null) {
                            sharedPool = new SharedLoaderData();
                        }
                    }
                }
                this.kind = 0;
                arg = sharedPool;
                break;
        }
    }

    @Override
    public DataFetcher resolve(Uri uri) {
        // Casts arg to ContentResolver, so this only works on an instance built with a resolver as
        // arg.
        return new AssetFileDescriptorLoader(1, uri, (ContentResolver) arg);
    }

    @Override
    public DataFetcher buildFromAsset(AssetManager manager, String path) {
        return new AssetStreamLoader(manager, path, 0);
    }

    /**
     * Kind must match arg's type; for example, kind 1 expects an AssetManager and passes this as
     * the asset fetcher source. Kinds outside 0 to 4 pass this for uri fetching, and only kind 4
     * uses handler, to find Uri-to-ParcelFileDescriptor loaders.
     */
    @Override
    public final ResultFactory build(LauncherActionHandler handler) {
        int kind = this.kind;
        Object arg = this.arg;
        switch (kind) {
            case 0:
                return new TypedLoader(2, (SharedLoaderData) arg);
            case 1:
                return new AssetModelLoader(0, (AssetManager) arg, this);
            case 2:
                return new TypedLoader(1, (ObjectPool2) arg);
            case 3:
                return new MediaLoaderFactory(0, (Context) arg);
            case 4:
                return new ResourceIdLoader((Resources) arg, handler.findLoaders(Uri.class, ParcelFileDescriptor.class));
            default:
                return new UriModelLoader(this);
        }
    }

}
