// Stand-in for the Support Library's IResultReceiver.Stub.Proxy (com.android.support:support-compat) under a plain name.
package unnamed;

import android.os.IBinder;

public final class ResultReceiverProxy implements ResultReceiverInterface {
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return this.remote;
    }
}
