/*
 * Rebuilds DownControl objects from a Parcel and allocates arrays of them for the Parcelable
 * machinery.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.tortadex.wallpaper.DownControl;

public final class IndexedParcelableCreator implements Parcelable.Creator<DownControl> {
    public IndexedParcelableCreator(int kind) {
    }

    @Override
    public DownControl createFromParcel(Parcel parcel) {
        DownControl control = new DownControl();
        // The four ints must be read in the order they were written: status, statusStaticImg,
        // statusRealImg, then downRealTime.
        control.status = parcel.readInt();
        control.statusStaticImg = parcel.readInt();
        control.statusRealImg = parcel.readInt();
        control.downRealTime = parcel.readInt();
        return control;
    }

    @Override
    public DownControl[] newArray(int size) {
        return new DownControl[size];
    }
}
