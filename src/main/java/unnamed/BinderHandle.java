/*
 * Final binder proxy that passes binder, name and order to its base.
 */
package unnamed;

import android.os.IBinder;

public final class BinderHandle extends BaseBinderProxy {
    public BinderHandle(IBinder iBinder, String iName, int iOrder) {
        super(iBinder, iName, iOrder);
    }
}
