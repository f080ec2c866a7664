package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.jallevia.launcher.Launcher;

/**
 * Base of the home activity: a fragment-hosting activity that owns the sliding side menu.
 */
public abstract class BaseLauncher extends FragmentActivity {
    public final Launcher.MenuHolder slidingHost = new Launcher.MenuHolder();
}
