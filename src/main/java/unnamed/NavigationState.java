package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

/**
 * Whether the on-screen navigation bar is hidden. Several vendors let the user hide it and
 * record that in a global setting.
 */
public final class NavigationState {
    public final ContentResolver resolver;

    public NavigationState(Context context) {
        this.resolver = context.getContentResolver();
    }

    public boolean isNavBarHidden() {
        return Settings.Global.getInt(this.resolver, "navigationbar_is_min", 0) != 0
                || Settings.Global.getInt(this.resolver, "force_fsg_nav_bar", 0) != 0;
    }
}
