package unnamed;

import com.jallevia.launcher.Launcher;

/**
 * Base of the home activity: a fragment-hosting activity that owns the sliding side menu.
 */
public abstract class BaseLauncher extends FeatureFlags2 {
    public final Launcher.MenuHolder slidingHost = new Launcher.MenuHolder();
}
