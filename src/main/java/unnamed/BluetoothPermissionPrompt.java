package unnamed;

import android.content.Context;

/**
 * Asks for the Bluetooth connect permission; its context is the activity that requests it.
 */
public final class BluetoothPermissionPrompt {
    public final Context context;

    public BluetoothPermissionPrompt(Context context) {
        this.context = context;
    }
}
