/*
 * Deletes one package's entries from the icon cache's database for a user given by serial number.
 * The serial is resolved through the platform user manager that UserManagerCompatVL holds.
 */
package unnamed;

import android.content.Context;
import android.os.UserHandle;

import com.jallevia.launcher.compat.UserHandleCompat;
import com.jallevia.launcher.compat.UserManagerCompatVL;

public final class LazyCache {
    public final UserManagerCompatVL compat;
    public final LauncherIconCache iconCache;

    public LazyCache(Context context, LauncherIconCache iconCache) {
        this.compat = new UserManagerCompatVL(context);
        this.iconCache = iconCache;
    }

    public void removeEntry(long userSerial, String packageName) {
        UserHandle user = this.compat.userManager.getUserForSerialNumber(userSerial);
        // getUserForSerialNumber returns null when no user has that serial, for example after the
        // user is removed, and nothing is deleted then.
        if (user != null) {
            this.iconCache.removePackageFromDb(packageName, new UserHandleCompat(user));
        }
    }
}
