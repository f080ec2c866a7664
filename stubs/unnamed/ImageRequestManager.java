// Stand-in for Glide (com.github.bumptech.glide:glide) RequestManager under a plain name: into(target) clears the target's request.
package unnamed;

import android.content.Context;

public class ImageRequestManager extends ImageRequest {
    public ImageRequestManager(com.bumptech.glide.a glide, Context context) {
        super(glide, null, null, context);
    }

    public void into(LoadTarget target) {
        TrackedRequest request = target.getRequest();
        if (request != null) {
            request.clear();
            target.setRequest(null);
        }
    }
}
