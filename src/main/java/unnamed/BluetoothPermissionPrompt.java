package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import com.model.x.launcher.R;

/**
 * Asks for the Bluetooth connect permission; its context is the activity that requests it.
 */
public final class BluetoothPermissionPrompt {
    public final Context context;

    public BluetoothPermissionPrompt(Context context) {
        this.context = context;
    }

    public void show() {
        new AlertDialog.Builder(this.context)
                .setMessage(R.string.bluetooth_permission_request)
                .setPositiveButton(R.string.confirm, new DialogClickListener(0, this))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
}
