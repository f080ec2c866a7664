/*
 * Static helper that registers an Application.ActivityLifecycleCallbacks listener on one Activity,
 * not on the whole application.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

/**
 * Registers lifecycle callbacks with an activity.
 */
public abstract class LifecycleRegistrar {

    public static final void registerCallbacks(
            final Activity activity,
            final Application.ActivityLifecycleCallbacks listener) {
        activity.registerActivityLifecycleCallbacks(listener);
    }
}
