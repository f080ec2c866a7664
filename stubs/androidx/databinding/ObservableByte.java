// Stand-in for AndroidX Data Binding ObservableByte (androidx.databinding:databinding-runtime).
package androidx.databinding;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds a fixed value with no get, set or change notification, unlike the AndroidX observable
 * field.
 */
public class ObservableByte implements Parcelable {
    private final byte value;

    public ObservableByte(byte value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(value);
    }
}
