// Stand-in for a Play services client's connection-suspended dispatcher (com.google.android.gms:play-services-base) under a plain name.
package unnamed;

import android.os.Bundle;

public final class MinimizeDispatcher {
    public Listener listener;

    public interface Listener {
        void onMinimized(Bundle state);
    }
}
