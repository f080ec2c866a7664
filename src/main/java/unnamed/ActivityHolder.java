package unnamed;

import android.app.Activity;

/**
 * Holds the activity a list or its rows act for.
 */
public class ActivityHolder {
    public final Activity activity;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }
}
