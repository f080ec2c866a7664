// Stand-in for AndroidX Browser ICustomTabsService.Stub.Proxy (androidx.browser:browser), under a plain name.
package unnamed;

import android.os.IBinder;

public final class TabsServiceProxy implements TabsService {
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
