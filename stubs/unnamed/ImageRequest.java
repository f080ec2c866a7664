// Stand-in for Glide (com.github.bumptech.glide:glide) RequestManager under a plain name.
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import java.io.File;

public class ImageRequest {
    public final com.bumptech.glide.a a;
    public final Context b;
    public RequestOptionsBase options = new RequestOptionsBase();

    /**
     * lifecycle and treeNode are ignored, whereas Glide's RequestManager registers itself as a
     * lifecycle listener.
     */
    public ImageRequest(com.bumptech.glide.a glide, Object lifecycle, Object treeNode, Context context) {
        this.a = glide;
        this.b = context;
    }

    public GlideRequest f(Class resourceClass) {
        return new GlideRequest(this.a, this, resourceClass, this.b);
    }

    public GlideRequest g() {
        return f(Bitmap.class).apply(this.options);
    }

    public GlideRequest i() {
        return f(Drawable.class).apply(this.options);
    }

    public GlideRequest o(ColorDrawable drawable) {
        return i().loadDrawable(drawable);
    }

    public GlideRequest p(Uri uri) {
        return i().loadUri(uri);
    }

    public GlideRequest q(File file) {
        return i().loadFile(file);
    }

    public GlideRequest r(Integer id) {
        return i().loadResource(id);
    }

    public GlideRequest s(Object model) {
        return i().loadModel(model);
    }

    public GlideRequest t(String url) {
        return i().loadString(url);
    }

    public GlideRequest load(Object model) {
        return s(model);
    }

    public GlideRequest newRequest() {
        return i();
    }

    public synchronized ImageRequest x(q36 options) {
        this.options.apply(options);
        return this;
    }

    public synchronized void y(q36 options) {
        this.options = options.cloneRequest();
    }

    public void clear(View view) {
        // A new target holds no request, so nothing is cleared, whereas Glide reads the request
        // tagged on the view.
        TrackedRequest request = new ImageViewTargetBase((ImageView) view).getRequest();
        if (request != null) {
            request.clear();
        }
    }

    public void u() {
    }

    public void w() {
    }
}
