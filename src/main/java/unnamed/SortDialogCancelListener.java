/*
 * When the sort dialog is cancelled, shows a long "Now it's A-Z sort." toast, but only if the
 * first element of the shared flag array is true.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.Toast;

import com.jallevia.launcher.Launcher;

public final class SortDialogCancelListener implements DialogInterface.OnCancelListener {
    public final boolean[] flags;
    public final Launcher owner;

    public SortDialogCancelListener(Launcher launcher, boolean[] zArr) {
        this.flags = zArr;
        this.owner = launcher;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // The caller still holds the array, so a flag set while the dialog is open is seen here.
        if (this.flags[0]) {
            Toast.makeText(this.owner, "Now it's A-Z sort.", Toast.LENGTH_LONG).show();
        }
    }
}
