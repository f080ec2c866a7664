/*
 * Minimal IInterface whose asBinder returns the wrapped IBinder unchanged.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class RemoteBinder implements IInterface {
    public final IBinder binder;

    public RemoteBinder(IBinder remote) {
        this.binder = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
