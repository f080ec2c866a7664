/*
 * A Wi-Fi switch: bindView shows the icon for the current state, toggle flips Wi-Fi through the
 * system service and updates any bound icon, and unbindView drops the image.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.model.x.launcher.R;

public final class WifiSwitch extends SwitchBase {
    public final WifiHolder wifi;
    /**
     * Index 0 is the off icon and 1 the on icon, chosen by the enabled flag.
     */
    public final int[] iconIds = {R.drawable.switch_wifi_off, R.drawable.switch_wifi_on};
    public ImageView imageView;

    public WifiSwitch(Context context) {
        super(context);
        this.wifi = new WifiHolder(context);
        this.title = context.getResources().getString(R.string.switch_wifiswitch);
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final void bindView(ImageView view) {
        this.imageView = view;
        view.setImageResource(this.iconIds[this.wifi.wifiManager.isWifiEnabled() ? 1 : 0]);
    }

    @Override
    public final void unbindView() {
        this.imageView = null;
    }

    @Override
    public final void toggle() {
        boolean enable = !this.wifi.wifiManager.isWifiEnabled();
        // The icon shows the requested state right away, not a state read back from the service.
        this.wifi.wifiManager.setWifiEnabled(enable);
        if (this.imageView != null) {
            this.imageView.setImageResource(this.iconIds[enable ? 1 : 0]);
        }
    }
}
