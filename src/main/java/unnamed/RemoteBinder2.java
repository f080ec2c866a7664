/*
 * Gives Binder subclasses a single entry point. The constructor registers the object as its own
 * local interface under the given descriptor, and incoming calls that Binder does not handle
 * itself end in handleTransaction.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteBinder2 extends Binder implements IInterface {
    public abstract boolean handleTransaction(int code, Parcel data, Parcel reply);

    public RemoteBinder2(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above LAST_CALL_TRANSACTION go to Binder first and reach handleTransaction only if
        // Binder does not handle them. User codes must carry the matching interface token, or
        // enforceInterface throws.
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        return handleTransaction(code, data, reply);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }
}
