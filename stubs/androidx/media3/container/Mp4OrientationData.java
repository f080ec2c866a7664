// Stand-in for AndroidX Media3 Mp4OrientationData (androidx.media3:media3-container).
package androidx.media3.container;

import android.os.Parcel;

public final class Mp4OrientationData {
    public final int orientation;

    public Mp4OrientationData(Parcel in) {
        orientation = in.readInt();
    }
}
