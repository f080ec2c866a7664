package unnamed;

import android.content.ComponentName;
import android.content.Context;

import com.jallevia.launcher.compat.UserHandleCompat;

/**
 * Key of a deep shortcut or of a folder's own icon: the package with the shortcut id (or icon
 * name) in the class slot, and the owning user. kind tells a folder icon (0) from a shortcut (1).
 */
public final class FolderIconDrawable extends IconCacheKey {
    public final int kind;

    public FolderIconDrawable(ComponentName componentName, UserHandleCompat user, int kind) {
        super(componentName, user);
        this.kind = kind;
    }

    public FolderIconDrawable(ComponentName componentName, Context context, int kind) {
        this(componentName, UserHandleCompat.myUserHandle(), kind);
    }
}
