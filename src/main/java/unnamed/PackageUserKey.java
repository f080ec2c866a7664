/*
 * Identifies an app by package name and user, so it can serve as a hash key. Both fields are
 * mutable, and updateFromItem reuses one key for many items.
 */
package unnamed;

import android.content.ComponentName;
import android.os.Process;
import android.os.UserHandle;

import com.jallevia.launcher.compat.UserHandleCompat;

import java.util.Objects;

public final class PackageUserKey {
    public String packageName;
    public UserHandleCompat user;

    /**
     * Uses the current process's user.
     */
    public PackageUserKey(String packageName) {
        this(packageName, Process.myUserHandle());
    }

    public PackageUserKey(String packageName, UserHandle user) {
        this.packageName = packageName;
        this.user = UserHandleCompat.fromUser(user);
    }

    /**
     * Takes the package from the item's intent, or from its component when the intent gives none.
     * With no name at all it returns false and leaves the key unchanged.
     */
    public boolean updateFromItem(ItemInfo item) {
        String name = ItemInfo.getPackageName(item.getIntent());
        ComponentName component = item.componentName;
        if (name.isEmpty() && component != null) {
            name = component.getPackageName();
        }
        if (name.isEmpty()) {
            return false;
        }
        packageName = name;
        // An item without a user is counted under the current user.
        user = item.user != null ? item.user : UserHandleCompat.myUserHandle();
        return true;
    }

    @Override
    public boolean equals(Object o) {
        // Equal only when package and user both match, null matching null; hashCode reads the same
        // two fields.
        return o instanceof PackageUserKey && Objects.equals(packageName, ((PackageUserKey) o).packageName) && Objects.equals(user, ((PackageUserKey) o).user);
    }

    @Override
    public int hashCode() {
        return Objects.hash(packageName, user);
    }
}
