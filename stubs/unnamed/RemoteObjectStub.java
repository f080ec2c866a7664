// Stand-in for Play services' IObjectWrapper.Stub (com.google.android.gms:play-services-basement), under a plain name.
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class RemoteObjectStub extends Binder implements RemoteObject {
    public static final String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    public static RemoteObject asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        // With no attachInterface call, a local stub is wrapped too; generated stubs return
        // themselves.
        return local instanceof RemoteObject ? (RemoteObject) local : () -> binder;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
