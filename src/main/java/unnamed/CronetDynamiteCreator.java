/*
 * Client-side proxy for a remote binder interface with four calls. Each call packs its arguments
 * into a parcel from obtainData, sends it through transact under its own transaction code, and
 * turns the strong binder in the reply into a RemoteObject through RemoteObjectStub.asInterface.
 * Every call first writes a binder-backed interface and then the same module name string, so the
 * remote side must read fields in exactly this order.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class CronetDynamiteCreator extends BinderProxyBase {
    public final RemoteObject createEngine(RemoteObjectStub clz, int type) throws RemoteException {
        Parcel parcel = this.obtainData();
        ParcelHelper.writeInterface(parcel, clz);
        parcel.writeString("com.google.android." + "gms.cronet_dynamite");
        parcel.writeInt(type);
        // The returned parcel is the reply, so from here on parcel refers to it rather than to the
        // request.
        parcel = this.transact(parcel, 2);
        RemoteObject result = RemoteObjectStub.asInterface(parcel.readStrongBinder());
        // The reply is recycled only after its binder has been read out, since a recycled parcel
        // must not be read.
        parcel.recycle();
        return result;
    }

    public final RemoteObject createEngineAsync(RemoteObjectStub clz, int type) throws RemoteException {
        Parcel parcel = this.obtainData();
        ParcelHelper.writeInterface(parcel, clz);
        parcel.writeString("com.google.android." + "gms.cronet_dynamite");
        parcel.writeInt(type);
        parcel = this.transact(parcel, 4);
        RemoteObject result = RemoteObjectStub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return result;
    }

    /**
     * Unlike the other calls, this one sends a flag and a long instead of a single int.
     */
    public final RemoteObject createEngineWithFlags(RemoteObjectStub clz, boolean cond, long value) throws RemoteException {
        Parcel parcel = this.obtainData();
        ParcelHelper.writeInterface(parcel, clz);
        parcel.writeString("com.google.android." + "gms.cronet_dynamite");
        // The boolean travels as int 1 or 0, so the receiver must read an int at this position.
        parcel.writeInt(cond ? 1 : 0);
        parcel.writeLong(value);
        parcel = this.transact(parcel, 7);
        RemoteObject result = RemoteObjectStub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return result;
    }

    public final RemoteObject createEngineWithLoader(RemoteObjectStub clz, int i, RemoteObjectStub clz2) throws RemoteException {
        Parcel parcel = this.obtainData();
        ParcelHelper.writeInterface(parcel, clz);
        parcel.writeString("com.google.android." + "gms.cronet_dynamite");
        parcel.writeInt(i);
        // A second interface follows the int, so this is the only call that passes two binder
        // objects.
        ParcelHelper.writeInterface(parcel, clz2);
        parcel = this.transact(parcel, 8);
        RemoteObject result = RemoteObjectStub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return result;
    }

    /**
     * The binder, descriptor and int are passed unchanged to BinderProxyBase, which supplies
     * obtainData and transact.
     */
    public CronetDynamiteCreator(IBinder binder, String descriptor, int i) {
        super(binder, descriptor, i);
    }
}
