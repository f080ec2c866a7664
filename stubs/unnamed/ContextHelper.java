// Stand-in for AndroidX Core (androidx.core:core), content.ContextCompat under a plain name.
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;

public final class ContextHelper implements UriProvider {
    public final Context context;

    public ContextHelper(Context context) {
        this.context = context;
    }

    @Override
    public Uri getUri(String path) {
        return new Uri.Builder().scheme("content").authority(this.context.getPackageName() + ".grid_control").appendPath(path).build();
    }

    /**
     * Below API 33 flags are dropped; ContextCompat passes them from API 26.
     */
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        if (Build.VERSION.SDK_INT >= 33) {
            return context.registerReceiver(receiver, filter, flags);
        }
        return context.registerReceiver(receiver, filter);
    }
}
