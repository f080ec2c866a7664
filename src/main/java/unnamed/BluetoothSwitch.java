/*
 * Quick switch for the default Bluetooth adapter. bindView keeps the view and shows the off or on
 * icon (iconIds index 0 or 1) from the adapter's current state, and unbindView drops the view.
 * toggle needs BLUETOOTH_CONNECT: without it the permission prompt is shown and nothing changes.
 */
package unnamed;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.ImageView;

import com.model.x.launcher.R;

public final class BluetoothSwitch extends SwitchBase {
    public final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
    public final int[] iconIds = {R.drawable.switch_bluetooth_off, R.drawable.switch_bluetooth_on};
    public ImageView imageView;

    public BluetoothSwitch(Context context) {
        super(context);
        this.title = context.getResources().getString(R.string.switch_bluetoothswitch);
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final void bindView(ImageView view) {
        this.imageView = view;
        view.setImageResource(this.iconIds[this.adapter.isEnabled() ? 1 : 0]);
    }

    @Override
    public final void unbindView() {
        this.imageView = null;
    }

    @Override
    public final void toggle() {
        if (this.context.checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            new BluetoothPermissionPrompt(this.context).show();
            return;
        }
        // enable serves both as the request handed to ActionRunnable, which runs on the calling
        // thread, and as the icon index, so the icon shows the requested state without rereading
        // the adapter.
        int enable = this.adapter.isEnabled() ? 0 : 1;
        new ActionRunnable(enable, this.adapter).run();
        if (this.imageView != null) {
            this.imageView.setImageResource(this.iconIds[enable]);
        }
    }
}
