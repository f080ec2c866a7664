package unnamed;

import android.widget.FrameLayout;

/**
 * Places an ad view into a container and releases it on destroy.
 */
public interface AdViewController {
    void attach(FrameLayout container);
    void destroy();
}
