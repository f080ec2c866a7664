/*
 * Builds an install-shortcut record for a launcher activity. A main launch intent, flagged to
 * start a new task or reset an existing one, is wrapped in a shortcut intent that also carries the
 * activity's label.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.jallevia.launcher.compat.LauncherActivityInfoCompat;

public final class PendingShortcutInfo extends InstallShortcutInfo {
    public PendingShortcutInfo(LauncherActivityInfoCompat info, Context context) {
        this(info.getLabel().toString(), Intent.makeMainActivity(info.getComponentName())
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED));
    }

    private PendingShortcutInfo(String label, Intent launchIntent) {
        super(new Intent().putExtra(Intent.EXTRA_SHORTCUT_INTENT, launchIntent).putExtra(Intent.EXTRA_SHORTCUT_NAME, label),
                label, launchIntent);
    }
}
