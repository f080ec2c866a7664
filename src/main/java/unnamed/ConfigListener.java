package unnamed;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;

/**
 * Base of the plain fragment-hosting screens; it hands itself and its fragment manager to the
 * sheets and fragments it opens.
 */
public abstract class ConfigListener extends FragmentActivity {
    public ConfigListener getHost() {
        return this;
    }

    public FragmentManager getHostManager() {
        return u();
    }
}
