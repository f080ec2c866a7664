/*
 * Decides whether a model can be loaded and builds a LoadRequest keyed by that model, in one of
 * three modes chosen by kind: media URIs read through a file fetcher, video thumbnails from media
 * URIs, and plain files opened by a FileOpener. The context field holds a Context in the first two
 * modes and the FileOpener in the third.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public final class MediaLoaderFactory implements ResultFactory {
    public final int kind;
    public final Object context;

    /**
     * Selects video thumbnail mode and keeps the application context rather than the caller's
     * context.
     */
    public MediaLoaderFactory(Context context) {
        this.kind = 1;
        this.context = context.getApplicationContext();
    }

    public MediaLoaderFactory(int n, Object object) {
        this.kind = n;
        this.context = object;
    }

    @Override
    public final boolean canHandle(Object object) {
        switch (this.kind) {
            case 0: {
                return MemoryUtils.isMediaUri((Uri) object);
            }
            case 1: {
                Uri uri = (Uri) object;
                // Only media URIs with a video segment in their path are accepted.
                return MemoryUtils.isMediaUri(uri) && uri.getPathSegments().contains("video");
            }
            default: {
                File file = (File) object;
                // Every File is accepted in this mode.
                return true;
            }
        }
    }

    @Override
    public final LoadRequest create(Object object, int n, int n2, LoadOptions options) {
        int n3 = this.kind;
        Object object2 = this.context;
        switch (n3) {
            case 0: {
                Uri uri = (Uri) object;
                ObjectKey key = new ObjectKey(uri);
                UriFileFetcher fetcher = new UriFileFetcher((Context) object2, uri);
                return new LoadRequest(key, fetcher);
            }
            case 1: {
                Uri uri = (Uri) object;
                // only small thumbnails without a requested frame are served here
                if (n != Integer.MIN_VALUE && n2 != Integer.MIN_VALUE && n <= 512 && n2 <= 384) {
                    Long frame = (Long) options.getOption(VideoDecoderOptions.FRAME_TIME);
                    if (frame != null && frame.longValue() == -1L) {
                        ObjectKey key = new ObjectKey(uri);
                        Context appContext = (Context) object2;
                        ObjectWrapper2 query = new ObjectWrapper2(3, appContext.getContentResolver());
                        BytePool pool = com.bumptech.glide.a.c(appContext).e;
                        LauncherActionHandler opener = new LauncherActionHandler(com.bumptech.glide.a.c(appContext).d.e(), query, pool, appContext.getContentResolver());
                        LocalFetcher fetcher = new LocalFetcher(1, uri, opener);
                        return new LoadRequest(key, fetcher);
                    }
                }
                // Any other case yields null, and no request is built.
                return null;
            }
            default: {
                File file = (File) object;
                ObjectKey key = new ObjectKey(file);
                FileOpener opener = (FileOpener) object2;
                LocalFetcher fetcher = new LocalFetcher(0, file, opener);
                return new LoadRequest(key, fetcher);
            }
        }
    }
}
