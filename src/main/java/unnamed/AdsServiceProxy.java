/*
 * Binder proxy that packs an ad request and an optional callback into a Parcel and sends them to a
 * remote service as one blocking call.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdsServiceProxy extends ads_mobile_sdk.ko implements AdsServiceInterface {
   public AdsServiceProxy(IBinder binder, String descriptor) {
      super(binder, descriptor);
   }

   public final void requestAd(ads_mobile_sdk.dg0 request, ads_mobile_sdk.se3 callback) throws RemoteException {
      Parcel data = Parcel.obtain();
      // Written first so the remote side can verify the interface descriptor before reading the
      // payload.
      data.writeInterfaceToken(b);
      int version = InterfaceConstants.VERSION;
      // marks the parcelable request as present
      data.writeInt(1);
      request.writeToParcel(data, 0);
      if (callback == null) {
         data.writeStrongBinder(null);
      } else {
         data.writeStrongBinder(callback);
      }
      Parcel reply = Parcel.obtain();

      try {
         this.a.transact(8, data, reply, 0);
         // Rethrows an exception reported by the remote side; the finally block still recycles
         // both parcels.
         reply.readException();
      } finally {
         data.recycle();
         reply.recycle();
      }

   }
}
