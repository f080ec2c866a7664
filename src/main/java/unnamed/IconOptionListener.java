/*
 * Handles a pick in the shortcut editor's icon dialog. It either resets to the default icon or
 * starts an activity whose result comes back under request code 16 (icon pack) or 14 (picture).
 * The dialog is dismissed in every case.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.jallevia.launcher.Launcher;

/**
 * The icon options of the shortcut editor, by index: 0 resets the default icon, 1 to 3 pick a
 * picture (3 keeps it uncropped), 4 asks an icon pack for an icon.
 */
public final class IconOptionListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final ShortcutEditor editor;

    public IconOptionListener(int kind, ShortcutEditor editor) {
        this.kind = kind;
        this.editor = editor;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Launcher launcher = this.editor.launcher;
        switch (which) {
            case 0:
                ShortcutEditor.applyIconType(this.editor);
                // Clearing the flag and bitmap drops the custom icon. Only AppInfo items get their
                // default icon shown again here; other items keep the image currently shown.
                this.editor.hasCustomIcon = false;
                this.editor.customIcon = null;
                if (this.editor.item instanceof AppInfo) {
                    this.editor.iconView.setImageBitmap(((AppInfo) this.editor.item).getIcon(this.editor.iconProvider));
                }
                break;
            case 4:
                LauncherUtilities.startActivitySafely(launcher, new Intent("org.adw.launcher.icons.ACTION_PICK_ICON"), 16);
                break;
            // Every index other than 0 and 4 lands here, including any beyond 4.
            default:
                // Only choice 3 sets isPinned, and 1 and 2 clear it, so a value left from an
                // earlier pick is always overwritten.
                this.editor.isPinned = which == 3;
                LauncherUtilities.startActivitySafely(launcher, new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 14);
                break;
        }
        dialog.dismiss();
    }
}
