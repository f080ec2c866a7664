/*
 * AppInfo carrying a flag for a pending icon load and a cached intent.
 */
package unnamed;

import android.content.Intent;

public class ShortcutTag extends AppInfo {
    public boolean needsIconLoad;
    public Intent cachedIntent;
}
