// Stand-in for the Support Library's IResultReceiver (com.android.support:support-compat) under a plain name.
package unnamed;

import android.os.IInterface;

public interface ResultReceiverInterface extends IInterface {
    String DESCRIPTOR = "android.support.v4.os.IResultReceiver";
}
