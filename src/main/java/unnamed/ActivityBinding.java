package unnamed;

import android.app.Activity;

public final class ActivityBinding
{

    public final Activity activity;
    public final WindowLayoutCallback bridge;
    public WindowLayoutInfo2 delegate;

    /**
     * Keeps the activity and its layout callback; delegate starts out null.
     */
    public ActivityBinding(Activity activity, BindingConfig config, WindowLayoutCallback windowlayoutcallback)
    {
        this.activity = activity;
        bridge = windowlayoutcallback;
    }
}
