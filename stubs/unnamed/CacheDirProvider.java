// Stand-in for Lottie (com.airbnb.android:lottie), the network cache provider that L builds from a context, under a plain name.
package unnamed;

import android.content.Context;

public final class CacheDirProvider {
    public final Context context;

    public CacheDirProvider(Context context) {
        this.context = context;
    }
}
