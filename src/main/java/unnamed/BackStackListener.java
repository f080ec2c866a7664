/*
 * Keeps the settings activity's title in step with the fragment back stack. After each change, the
 * top entry's breadcrumb title becomes the window title.
 */
package unnamed;

import android.app.FragmentManager;

import com.jallevia.launcher.setting.fragment.SettingsActivity;

public final class BackStackListener implements FragmentManager.OnBackStackChangedListener {
    public final SettingsActivity activity;

    public BackStackListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBackStackChanged() {
        FragmentManager manager = this.activity.getFragmentManager();
        int count = manager.getBackStackEntryCount();
        // With an empty stack the title is left as it was.
        if (count > 0) {
            this.activity.setTitle(manager.getBackStackEntryAt(count - 1).getBreadCrumbTitle());
        }
    }
}
