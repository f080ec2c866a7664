// Stand-in for AndroidX ProfileInstaller ProfileInstallReceiver (androidx.profileinstaller:profileinstaller).
package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ProfileInstallReceiver extends BroadcastReceiver {
    /**
     * Empty here; the library's receiver acts on profile install requests.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
