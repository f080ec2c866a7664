// Stand-in for Glide (com.github.bumptech.glide:glide) and Tink (com.google.crypto.tink:tink-android), ParcelFileDescriptorRewinder merged with SecretBytes under its obfuscated name.
package unnamed;

import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

public final class cy2 {
    public final Object b;

    public cy2(ParcelFileDescriptor descriptor) {
        this.b = descriptor;
    }

    public ParcelFileDescriptor e() {
        ParcelFileDescriptor descriptor = (ParcelFileDescriptor) b;
        try {
            Os.lseek(descriptor.getFileDescriptor(), 0, OsConstants.SEEK_SET);
        } catch (ErrnoException e) {
            throw new IllegalStateException(e);
        }
        return descriptor;
    }
}
