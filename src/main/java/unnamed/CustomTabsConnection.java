/*
 * Turns a bound Custom Tabs service binder into a client object and hands it to the subclass. The
 * application context must be set through setApplicationContext before the connection arrives. The
 * binder is used directly when it resolves to an in-process TabsService and is wrapped in a proxy
 * otherwise.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

public abstract class CustomTabsConnection implements ServiceConnection {
    /**
     * Null until setApplicationContext runs, and onServiceConnected fails without it.
     */
    private Context mApplicationContext;

    public abstract void onCustomTabsServiceConnected(ComponentName name, CustomTabsHelper client);

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        TabsService tabsService;
        if (this.mApplicationContext != null) {
            int version = TabsServiceStub.VERSION;
            // A null binder still reaches the subclass, as a client with a null service.
            if (service == null) {
                tabsService = null;
            } else {
                // queryLocalInterface returns an object only when the binder lives in this
                // process, so no proxy is needed then.
                IInterface localInterface = service.queryLocalInterface(TabsService.DESCRIPTOR);
                if (localInterface != null && (localInterface instanceof TabsService)) {
                    tabsService = (TabsService) localInterface;
                } else {
                    // Remote service: talk to it through a binder proxy
                    TabsServiceProxy proxy = new TabsServiceProxy();
                    proxy.remote = service;
                    tabsService = proxy;
                }
            }
            Context context = this.mApplicationContext;
            onCustomTabsServiceConnected(name, new ConnectedTabsClient(tabsService, name, context));
            return;
        }
        // Reached only when no context was set, and no client is created.
        Assertions.fail("Custom Tabs Service connected before an applicationcontext has been provided.");
    }

    public void setApplicationContext(Context context) {
        this.mApplicationContext = context;
    }
}
