package unnamed;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.q;

/**
 * Base of the plain fragment-hosting screens; it hands itself and its fragment manager to the
 * sheets and fragments it opens.
 */
public abstract class ConfigListener extends q {
    public ConfigListener getHost() {
        return this;
    }

    public FragmentManager getHostManager() {
        return u();
    }
}
