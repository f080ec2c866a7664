// Stand-in for AndroidX Media3 IcyInfo (androidx.media3:media3-extractor).
package androidx.media3.extractor.metadata.icy;

import android.os.Parcel;

public final class IcyInfo {
    public final byte[] rawMetadata;
    public final String title;
    public final String url;

    public IcyInfo(Parcel in) {
        rawMetadata = in.createByteArray();
        title = in.readString();
        url = in.readString();
    }
}
