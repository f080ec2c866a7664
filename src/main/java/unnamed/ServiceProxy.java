/*
 * A binder proxy that passes its binder, descriptor and type unchanged to BinderProxyBase.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceProxy extends BinderProxyBase implements RemoteInterface, AccountAccessor {
   public ServiceProxy(IBinder binder, String descriptor, int type) {
      super(binder, descriptor, type);
   }
}
