package unnamed;

import android.content.DialogInterface;

/**
 * A dialog button that closes its dialog. With a FontManager (kind 3) it also stops the font scan
 * the dialog was showing.
 */
public final class DismissClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DismissClickListener(int kind) {
        this(kind, null);
    }

    public DismissClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (this.kind == 3 && this.target instanceof FontManager) {
            ((FontManager) this.target).started = false;
        }
        dialog.dismiss();
    }
}
