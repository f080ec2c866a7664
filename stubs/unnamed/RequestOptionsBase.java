// Stand-in for Glide (com.github.bumptech.glide:glide) BaseRequestOptions under a plain name.
package unnamed;

import android.graphics.drawable.Drawable;
import java.util.HashMap;

public class RequestOptionsBase implements Cloneable {
    public static final int CROP_NONE = 0;
    public static final int CROP_CENTER = 1;
    public static final int CROP_FIT = 2;
    public int width = Integer.MIN_VALUE;
    public int height = Integer.MIN_VALUE;
    public Drawable placeholder;
    public int placeholderId;
    public Drawable errorDrawable;
    public int errorId;
    public int crop;
    public FetchPriority priority = FetchPriority.NORMAL;
    public boolean skipCache;
    public Object cacheStrategy;
    public ImageTransform transform;
    public CacheKey signature;
    public final HashMap options = new HashMap();

    public RequestOptionsBase overrideSize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public RequestOptionsBase u(int width, int height) {
        return overrideSize(width, height);
    }

    public RequestOptionsBase placeholderDrawable(Drawable drawable) {
        this.placeholder = drawable;
        this.placeholderId = 0;
        return this;
    }

    public RequestOptionsBase w(Drawable drawable) {
        return placeholderDrawable(drawable);
    }

    public RequestOptionsBase placeholderResource(int id) {
        this.placeholderId = id;
        this.placeholder = null;
        return this;
    }

    public RequestOptionsBase v(int id) {
        return placeholderResource(id);
    }

    public RequestOptionsBase errorResource(int id) {
        this.errorId = id;
        this.errorDrawable = null;
        return this;
    }

    public RequestOptionsBase l(int id) {
        return errorResource(id);
    }

    public RequestOptionsBase priority(FetchPriority priority) {
        this.priority = priority;
        return this;
    }

    public RequestOptionsBase x(FetchPriority priority) {
        return priority(priority);
    }

    public RequestOptionsBase skipMemoryCache(boolean skip) {
        this.skipCache = skip;
        return this;
    }

    public RequestOptionsBase D(boolean skip) {
        return skipMemoryCache(skip);
    }

    public RequestOptionsBase diskCacheStrategy(Object strategy) {
        this.cacheStrategy = strategy;
        return this;
    }

    public RequestOptionsBase h(Object strategy) {
        return diskCacheStrategy(strategy);
    }

    public RequestOptionsBase scale(int crop) {
        this.crop = crop;
        return this;
    }

    public RequestOptionsBase centerCrop() {
        return scale(CROP_CENTER);
    }

    public RequestOptionsBase optionalCenterCrop() {
        return scale(CROP_CENTER);
    }

    public RequestOptionsBase fitCenter() {
        return scale(CROP_FIT);
    }

    public RequestOptionsBase optionalFitCenter() {
        return scale(CROP_FIT);
    }

    public RequestOptionsBase centerInside() {
        return scale(CROP_FIT);
    }

    public RequestOptionsBase optionalCenterInside() {
        return scale(CROP_FIT);
    }

    public RequestOptionsBase setDiskCacheStrategy(CacheKey signature) {
        this.signature = signature;
        return this;
    }

    public RequestOptionsBase withPolicy(Object policy) {
        return diskCacheStrategy(policy);
    }

    public RequestOptionsBase scaleStrategy(ScaleStrategy strategy) {
        return setOption(ScaleStrategy.OPTION, strategy);
    }

    public RequestOptionsBase setOption(OptionKey key, Object value) {
        this.options.put(key, value);
        return this;
    }

    public RequestOptionsBase dontTransform() {
        this.transform = null;
        return scale(CROP_NONE);
    }

    public RequestOptionsBase transform(ImageTransform transform, boolean required) {
        this.transform = transform;
        return this;
    }

    public RequestOptionsBase placeholder(ImageTransform transform) {
        return transform(transform, true);
    }

    public RequestOptionsBase transformForBackground() {
        return scale(CROP_FIT);
    }

    public RequestOptionsBase transformPlain() {
        return scale(CROP_NONE);
    }

    public RequestOptionsBase dontAnimate() {
        return this;
    }

    public RequestOptionsBase decode(Class resourceClass) {
        return this;
    }

    public RequestOptionsBase thumbnail(float sizeMultiplier) {
        return this;
    }

    public RequestOptionsBase autoClone() {
        return this;
    }

    public RequestOptionsBase applyOptions() {
        return this;
    }

    public RequestOptionsBase applyOptions(RequestOptionsBase o) {
        return apply(o);
    }

    public RequestOptionsBase apply(RequestOptionsBase o) {
        if (o.width != Integer.MIN_VALUE || o.height != Integer.MIN_VALUE) {
            overrideSize(o.width, o.height);
        }
        if (o.placeholder != null || o.placeholderId != 0) {
            this.placeholder = o.placeholder;
            this.placeholderId = o.placeholderId;
        }
        if (o.errorDrawable != null || o.errorId != 0) {
            this.errorDrawable = o.errorDrawable;
            this.errorId = o.errorId;
        }
        if (o.crop != CROP_NONE) {
            this.crop = o.crop;
        }
        if (o.priority != FetchPriority.NORMAL) {
            this.priority = o.priority;
        }
        if (o.transform != null) {
            this.transform = o.transform;
        }
        if (o.cacheStrategy != null) {
            this.cacheStrategy = o.cacheStrategy;
        }
        this.skipCache |= o.skipCache;
        return this;
    }

    public RequestOptionsBase mergeOptions(RequestOptionsBase o) {
        return apply(o);
    }

    public RequestOptionsBase cloneRequest() {
        try {
            return (RequestOptionsBase) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }
}
