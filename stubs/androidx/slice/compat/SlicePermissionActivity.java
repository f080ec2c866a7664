// Stand-in for AndroidX Slice SlicePermissionActivity (androidx.slice:slice-core).
package androidx.slice.compat;

import android.app.Activity;
import android.content.DialogInterface;

public class SlicePermissionActivity extends Activity implements DialogInterface.OnClickListener, DialogInterface.OnDismissListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Closes for either button; in the library the positive button also grants the slice
        // permission.
        finish();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        finish();
    }
}
