/*
 * Quick-settings style toggle for the system-wide master sync setting. bindView keeps the given
 * image and shows the on or off icon for the current sync state. toggle flips the setting through
 * ContentResolver, shows an explanatory toast on the first toggle only, and swaps the icon on the
 * stored image. bindView must run before toggle, because toggle draws into switchView.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.model.x.launcher.R;
import com.jallevia.switchwidget.SwitchViewImageView;

public final class AutoSyncSwitch extends SwitchToggle {
    /**
     * Indexed by state: slot 0 holds the off icon and slot 1 the on icon.
     */
    public int[] iconResources;
    public SwitchViewImageView switchView;

    public AutoSyncSwitch(Activity activity) {
        super(activity);
        this.iconResources = new int[]{R.drawable.switch_autosync_off, R.drawable.switch_autosync_on};
        this.label = activity.getResources().getString(R.string.switch_autosyncswitch);
    }

    @Override
    public final String getLabel() {
        return label;
    }

    @Override
    public final void bindView(ImageView image) {
        switchView = (SwitchViewImageView) image;
        boolean auto = ContentResolver.getMasterSyncAutomatically();
        image.setImageResource(iconResources[auto ? 1 : 0]);
    }

    /**
     * Does nothing here; the icon changes only in bindView and toggle.
     */
    @Override
    public final void refresh() {
    }

    @Override
    public final void toggle() {
        int[] defaults = ThemePrefs.MAX_FOLDER_GRID_DEFAULTS;
        // The target state is the inverse of the current one: sync currently on gives 0 (turn
        // off), and off gives 1 (turn on).
        int state = ContentResolver.getMasterSyncAutomatically() ? 0 : 1;
        // The flag defaults to true, so the toast appears on the first toggle and the flag is then
        // stored as false.
        if (PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("pref_first_AUTOSYNC", true)) {
            Toast.makeText(activity, "Auto sync data to your phone's cloud account", Toast.LENGTH_LONG).show();
            PreferenceHelper.getInstance(activity).putBoolean(PreferenceHelper.getPrefsName(activity), "pref_first_AUTOSYNC", false);
        }
        ContentResolver.setMasterSyncAutomatically(state == 1);
        int n = iconResources[state];
        switchView.setImageResource(n);
        // Keeps the inherited state field matched to the icon index just shown.
        this.state = state;
    }
}
