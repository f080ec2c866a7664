/*
 * A mutable holder for one Intent, which is null until assigned.
 */
package unnamed;

import android.content.Intent;

public final class PendingShortcutIntent {
    public Intent intent;
}
