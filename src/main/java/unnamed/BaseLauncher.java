package unnamed;

import androidx.fragment.app.FragmentActivity;

/**
 * Base of the home activity: a fragment-hosting activity that owns the sliding side menu.
 */
public abstract class BaseLauncher extends FragmentActivity {
    public final MenuHolder slidingHost = new MenuHolder();
}
