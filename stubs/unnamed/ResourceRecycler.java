// Stand-in for Glide's ResourceRecycler (com.github.bumptech.glide:glide) under a plain name.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class ResourceRecycler {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean isRecycling;

    public synchronized void recycle(Resource resource, boolean forceNextFrame) {
        if (isRecycling || forceNextFrame) {
            handler.post(resource::recycle);
        } else {
            isRecycling = true;
            resource.recycle();
            isRecycling = false;
        }
    }
}
