package unnamed;

import android.preference.PreferenceFragment;

/**
 * A page of the launcher's settings shown as a fragment.
 */
public class LauncherPrefFragment extends PreferenceFragment {
}
