// Stand-in for Glide (com.github.bumptech.glide:glide) RequestBuilder under a plain name.
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

public class GlideRequest extends x26 implements RequestConfig, ImageLoadRequest, ImageRequestBuilder {
    public final Glide glide;
    public final ImageRequest requestManager;
    public RequestConfig config;

    public GlideRequest(Glide glide, ImageRequest requestManager, Class resourceClass, Context context) {
        super(context, resourceClass);
        this.glide = glide;
        this.requestManager = requestManager;
    }

    public GlideRequest withConfig(RequestConfig config) {
        this.config = config;
        return this;
    }

    public GlideRequest loadModel(Object model) {
        this.model = model;
        this.isModelSet = true;
        return this;
    }

    /**
     * Glide's load(Drawable) also sets DiskCacheStrategy.NONE; this only records the drawable as
     * the model.
     */
    public GlideRequest loadDrawable(ColorDrawable drawable) {
        return loadModel(drawable);
    }

    /**
     * Glide's load(Integer) also applies a resource-configuration signature; here only the id
     * becomes the model.
     */
    public GlideRequest loadResource(Integer id) {
        return loadModel(id);
    }

    public GlideRequest loadUri(Uri uri) {
        return loadModel(uri);
    }

    public GlideRequest loadFile(File file) {
        return loadModel(file);
    }

    public GlideRequest loadString(String url) {
        return loadModel(url);
    }

    public GlideRequest V(Object model) {
        return loadModel(model);
    }

    public GlideRequest R(Object model) {
        return loadModel(model);
    }

    public GlideRequest source(Object model) {
        return loadModel(model);
    }

    public GlideRequest addListener(LoadListener listener) {
        if (listener != null) {
            this.listeners.add(listener);
        }
        return this;
    }

    public GlideRequest listener(LoadListener listener) {
        this.listeners.clear();
        return addListener(listener);
    }

    public GlideRequest prepare() {
        return this;
    }

    public GlideRequest copyRequest() {
        GlideRequest copy = (GlideRequest) super.cloneRequest();
        copy.listeners = new ArrayList<>(this.listeners);
        return copy;
    }

    @Override
    public GlideRequest apply(RequestOptionsBase options) {
        super.apply(options);
        return this;
    }

    public x26 L_2(RequestOptionsBase options) {
        return apply(options);
    }

    public GlideRequest placeholder(Drawable drawable) {
        placeholderDrawable(drawable);
        return this;
    }

    public GlideRequest placeholder(int id) {
        placeholderResource(id);
        return this;
    }

    public GlideRequest error(Drawable drawable) {
        this.errorDrawable = drawable;
        this.errorId = 0;
        return this;
    }

    public GlideRequest error(int id) {
        errorResource(id);
        return this;
    }

    public GlideRequest crop() {
        centerCrop();
        return this;
    }

    @Override
    public GlideRequest w(Drawable drawable) {
        return placeholder(drawable);
    }

    @Override
    public GlideRequest v(int id) {
        return placeholder(id);
    }

    @Override
    public GlideRequest l(int id) {
        return error(id);
    }

    @Override
    public GlideRequest x(FetchPriority priority) {
        priority(priority);
        return this;
    }

    @Override
    public GlideRequest D(boolean skip) {
        skipMemoryCache(skip);
        return this;
    }

    @Override
    public GlideRequest h(Object strategy) {
        diskCacheStrategy(strategy);
        return this;
    }

    @Override
    public GlideRequest u(int width, int height) {
        overrideSize(width, height);
        return this;
    }

    public void into(ImageView view) {
        P(view);
    }

    public void loadInto(ImageView view) {
        P(view);
    }

    public void into(LoadTarget target) {
        O(target, null, this, o92.b);
    }
}
