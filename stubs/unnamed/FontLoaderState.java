// Stand-in for AndroidX core's font loading state (androidx.core:core) under a plain name.
package unnamed;

import java.lang.ref.WeakReference;

public final class FontLoaderState {
    public boolean dirty;
    public WeakReference listenerRef = new WeakReference(null);
}
