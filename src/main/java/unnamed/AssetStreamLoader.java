/*
 * Opens an asset by path through an AssetManager in one of two forms chosen by kind: 0 yields a
 * ParcelFileDescriptor from openFd, and any other value yields an InputStream from open.
 * getDataClass, loadResource and close all switch on the same kind, so close must receive the
 * object that loadResource produced for that kind, or its cast fails.
 */
package unnamed;

import android.content.res.AssetManager;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;

public final class AssetStreamLoader extends FileDescriptorLoaderBase {
    public final int kind;

    public AssetStreamLoader(AssetManager assetManager, String path, int kind) {
        super(0, path, assetManager);
        this.kind = kind;
    }

    @Override // unnamed.FileDescriptorLoaderBase
    public final Class getDataClass() {
        switch (this.kind) {
            case 0:
                return ParcelFileDescriptor.class;
            default:
                return InputStream.class;
        }
    }

    @Override // unnamed.FileDescriptorLoaderBase
    public final void close(Object data) throws IOException {
        switch (this.kind) {
            case 0:
                ((ParcelFileDescriptor) data).close();
                return;
            default:
                ((InputStream) data).close();
                return;
        }
    }

    @Override // unnamed.FileDescriptorLoaderBase
    public final Object loadResource(AssetManager assetManager, String path) throws IOException {
        switch (this.kind) {
            case 0:
                // openFd works only for assets stored uncompressed in the package and throws
                // otherwise.
                return assetManager.openFd(path).getParcelFileDescriptor();
            default:
                return assetManager.open(path);
        }
    }
}
