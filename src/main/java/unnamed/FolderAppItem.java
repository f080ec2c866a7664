package unnamed;

import android.content.ComponentName;

import com.jallevia.launcher.LauncherApplication;
import com.jallevia.launcher.compat.UserHandleCompat;

/**
 * An app added to a drawer folder by its component, with its title and icon from the icon cache.
 */
public final class FolderAppItem extends AppInfo {
    public FolderAppItem(ComponentName componentName, UserHandleCompat user) {
        super(componentName, LauncherAppState.getInstance(LauncherApplication.instance).iconCache);
        this.user = user;
    }
}
