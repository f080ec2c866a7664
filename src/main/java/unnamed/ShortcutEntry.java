/*
 * Immutable record of a shortcut target: its component, the user profile handle it belongs to, and
 * its label.
 */
package unnamed;

import android.content.ComponentName;
import android.os.UserHandle;

public class ShortcutEntry {
    public final ComponentName componentName;
    public final UserHandle handle;
    public final CharSequence label;

    public ShortcutEntry(ComponentName componentName, UserHandle handle, CharSequence label) {
        this.componentName = componentName;
        this.handle = handle;
        this.label = label;
    }

    public CharSequence getLabel() {
        return this.label;
    }
}
