/*
 * Pairs a dialog with its Launcher; both are fixed when the object is built.
 */
package unnamed;

import android.app.Dialog;

import com.jallevia.launcher.Launcher;

public final class DialogActionHolder {
    public final Dialog dialog;
    public final Launcher launcher;

    public DialogActionHolder(Dialog dialog, Launcher launcher) {
        this.dialog = dialog;
        this.launcher = launcher;
    }
}
