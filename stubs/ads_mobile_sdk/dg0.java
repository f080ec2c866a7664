// Stand-in for the Google Mobile Ads SDK (obfuscated ads_mobile_sdk classes).
package ads_mobile_sdk;

import android.os.Parcel;

public class dg0 {
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
