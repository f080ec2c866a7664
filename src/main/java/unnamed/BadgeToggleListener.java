/*
 * On each switch change, passes the adapter, the new checked state and the bound app to
 * BadgeAppAdapter.updateBadgeApp; kind isn't kept.
 */
package unnamed;

import android.widget.CompoundButton;

public final class BadgeToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final BadgeAppAdapter adapter;
    public final AppInfo app;

    public BadgeToggleListener(int kind, BadgeAppAdapter adapter, AppInfo app) {
        this.adapter = adapter;
        this.app = app;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        BadgeAppAdapter.updateBadgeApp(this.adapter, isChecked, this.app);
    }
}
