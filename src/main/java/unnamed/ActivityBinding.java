/*
 * Pairs an activity with the Consumer3 given at construction; delegate is a mutable
 * WindowLayoutInfo2 slot that the constructor leaves null.
 */
package unnamed;

import android.app.Activity;

import java.util.concurrent.Executor;

public final class ActivityBinding
{

    public final Activity activity;
    public final Consumer3 bridge;
    public WindowLayoutInfo2 delegate;

    public ActivityBinding(Activity activity, Executor config, Consumer3 windowlayoutcallback)
    {
        this.activity = activity;
        bridge = windowlayoutcallback;
    }
}
