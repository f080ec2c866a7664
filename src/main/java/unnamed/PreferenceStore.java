package unnamed;

import android.content.Context;

/**
 * The app-wide preference store, holding the application context.
 */
public final class PreferenceStore {
    public static PreferenceStore instance;
    public final Context context;

    public PreferenceStore(Context context) {
        this.context = context;
    }
}
