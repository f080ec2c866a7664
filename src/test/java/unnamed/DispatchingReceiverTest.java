/*
 * Registers a DispatchingReceiver for package added and removed broadcasts, with a
 * PackageAppProvider whose apps list holds one recording LauncherApps.Callback. It sends three
 * broadcasts and checks that only the two with a package name reach the callback, in the order
 * they were sent.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.LauncherApps;
import android.net.Uri;
import android.os.Looper;
import android.os.UserHandle;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Package broadcasts reach the provider's callbacks; a broadcast without a package name is passed over. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DispatchingReceiverTest {
    @Test
    public void packageBroadcastsReachTheCallbacks() {
        Application app = RuntimeEnvironment.getApplication();
        List<String> seen = new ArrayList<>();
        PackageAppProvider provider = new PackageAppProvider();
        // The provider's apps list is set by hand, so the receiver dispatches to exactly this one
        // callback.
        provider.apps = new ArrayList();
        provider.apps.add(new LauncherApps.Callback() {
            public void onPackageRemoved(String packageName, UserHandle user) { seen.add("removed " + packageName); }
            public void onPackageAdded(String packageName, UserHandle user) { seen.add("added " + packageName); }
            public void onPackageChanged(String packageName, UserHandle user) { seen.add("changed " + packageName); }
            // The bulk availability callbacks are left empty because these broadcasts are not
            // expected to reach them.
            public void onPackagesAvailable(String[] packageNames, UserHandle user, boolean replacing) { }
            public void onPackagesUnavailable(String[] packageNames, UserHandle user, boolean replacing) { }
        });
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        // Without the package data scheme, the filter would not match intents whose data is a
        // package: URI.
        filter.addDataScheme("package");
        app.registerReceiver(new DispatchingReceiver(3, provider), filter);
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.notes")));
        // A URI whose package part is empty is sent between the others. Its absence from seen
        // shows it is passed over without breaking the delivery of the third broadcast.
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:")));
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.maps")));
        // sendBroadcast only queues delivery, and idling the main looper runs the receiver for all
        // three intents.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[added com.example.notes, removed com.example.maps]", seen.toString());
    }
}
