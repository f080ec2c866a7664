// Stand-in for AndroidX Media3 UrlLinkFrame (androidx.media3:media3-extractor).
package androidx.media3.extractor.metadata.id3;

import android.os.Parcel;

public final class UrlLinkFrame {
    public final String id;
    public final String description;
    public final String url;

    public UrlLinkFrame(Parcel in) {
        id = in.readString();
        description = in.readString();
        url = in.readString();
    }
}
