/*
 * Adapts an IBinder to ServiceInterface, passing the binder, descriptor and int to
 * BaseBinderProxy.
 */
package unnamed;

import android.os.IBinder;

public final class BinderProxy extends BaseBinderProxy implements ServiceInterface {
    public BinderProxy(IBinder iBinder, String descriptor, int i) {
        super(iBinder, descriptor, i);
    }
}
