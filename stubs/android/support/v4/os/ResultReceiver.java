// Stand-in for the Android Support Library (com.android.support:support-compat / support-media-compat).
package android.support.v4.os;

import android.os.IInterface;

public class ResultReceiver {
    public IInterface a;
}
