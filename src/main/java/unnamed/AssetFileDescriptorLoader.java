/*
 * Opens a content URI as a read-only AssetFileDescriptor through a ContentResolver and closes it
 * again, filling in the file-specific steps that FileDescriptorLoaderBase calls.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class AssetFileDescriptorLoader extends FileDescriptorLoaderBase {

    @Override
    public final Class getDataClass() {
        return AssetFileDescriptor.class;
    }

    @Override
    public final void closeData(Object object) throws IOException {
        ((AssetFileDescriptor)object).close();
    }

    public AssetFileDescriptorLoader(int n, Comparable comparable, Object object) {
        super(n, comparable, object);
    }

    @Override
    public final Object openFile(ContentResolver contentResolver, Uri uri) throws FileNotFoundException {
        AssetFileDescriptor assetFileDescriptor = contentResolver.openAssetFileDescriptor(uri, "r");
        // The resolver can return null instead of throwing, so a null result is turned into a
        // FileNotFoundException whose message includes the URI.
        if (assetFileDescriptor == null) {
            throw new FileNotFoundException(CalendarMath.concat(uri, "FileDescriptor is null for: "));
        }
        return assetFileDescriptor;
    }
}
