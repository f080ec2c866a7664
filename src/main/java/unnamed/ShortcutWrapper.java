/*
 * Wraps the platform's android.content.pm.ShortcutInfo, not this package's ShortcutInfo.
 */
package unnamed;

import android.content.pm.ShortcutInfo;

public final class ShortcutWrapper {
    public final ShortcutInfo shortcutInfo;

    public ShortcutWrapper(ShortcutInfo shortcutInfo) {
        this.shortcutInfo = shortcutInfo;
    }
}
