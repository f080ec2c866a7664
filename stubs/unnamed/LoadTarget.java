// Stand-in for Glide (com.github.bumptech.glide:glide) Target under a plain name.
package unnamed;

import android.graphics.drawable.Drawable;

public interface LoadTarget {
    void onLoadStarted(Drawable placeholder);

    void onLoadFailed(Drawable error);

    void onResourceReady(Object resource, Object transition);

    void onLoadCleared(Drawable placeholder);

    void getSize(SizeCallback callback);

    void removeCallback(SizeCallback callback);

    void setRequest(TrackedRequest request);

    TrackedRequest getRequest();

    void onStart();

    void onStop();

    void onDestroy();
}
