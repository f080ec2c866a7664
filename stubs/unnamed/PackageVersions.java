// Stand-in for AndroidX WorkManager's Api28Impl and WebKit's PackageInfo helpers (androidx.work, androidx.webkit).
package unnamed;

import android.app.Application;
import android.content.pm.PackageInfo;

public final class PackageVersions {
    public static String getProcessName() {
        return Application.getProcessName();
    }

    public static long longVersionCode(PackageInfo info) {
        return info.getLongVersionCode();
    }
}
