/*
 * Forwards a dialog cancel to the held fragment's onCancel. It passes the fragment's own mDialog
 * rather than the cancelled interface, and does nothing while mDialog is null.
 */
package unnamed;

import android.content.DialogInterface;

public final class FragmentCancelListener implements DialogInterface.OnCancelListener {
    public final androidx.fragment.app.j fragment;

    public FragmentCancelListener(androidx.fragment.app.j fragment) {
        this.fragment = fragment;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        androidx.fragment.app.j fragment = this.fragment;
        if (fragment.mDialog != null) {
            fragment.onCancel(fragment.mDialog);
        }
    }
}
