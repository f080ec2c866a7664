/*
 * register sets the application instance, which must be a ThemeObserver, as the shared observer.
 */
package unnamed;

import com.jallevia.launcher.LauncherApplication;

public final class ThemeObserverHolder {
    public static ThemeObserver observer;

    public static void register() {
        observer = LauncherApplication.instance;
    }
}
