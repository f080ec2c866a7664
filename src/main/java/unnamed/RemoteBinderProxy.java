/*
 * Wraps an IBinder as a RemoteServiceInterface by passing it to the base proxy.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteBinderProxy extends BaseBinderProxy implements RemoteServiceInterface {
    public RemoteBinderProxy(IBinder binder) {
        super(binder);
    }
}
