// Stand-in for Glide (com.github.bumptech.glide:glide), RequestBuilder under its obfuscated name: local images are decoded at once, remote ones are read from the content server when its setting points their host there, and fail otherwise (no network).
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.concurrent.Executor;

public class x26 extends RequestOptionsBase {
    public final Context context;
    public final Class resourceClass;
    public Object model;
    public boolean isModelSet;
    public ArrayList<LoadListener> listeners = new ArrayList<>();

    public x26(Context context, Class resourceClass) {
        this.context = context;
        this.resourceClass = resourceClass;
    }

    public void P(ImageView view) {
        // Unlike Glide, the view's scale type adds no crop or fit options here.
        O(new ImageViewTargetBase(view), null, this, o92.b);
    }

    public void O(LoadTarget target, LoadListener listener, RequestOptionsBase options, Executor executor) {
        // There is no check that a model was loaded, and an earlier request is always cleared,
        // whereas Glide throws without a model and reuses an equivalent running request.
        TrackedRequest previous = target.getRequest();
        if (previous != null) {
            previous.clear();
        }
        ArrayList<LoadListener> all = new ArrayList<>(this.listeners);
        if (listener != null) {
            all.add(listener);
        }
        Loading request = new Loading(this, options, target, all, executor);
        target.setRequest(request);
        request.begin();
    }

    public Drawable drawable(Drawable drawable, int id) {
        return drawable != null || id == 0 ? drawable : this.context.getDrawable(id);
    }

    /**
     * Nothing is cached here; Glide checks its memory and disk caches before decoding.
     */
    public Object decode(RequestOptionsBase o, int width, int height) {
        if (o.width > 0 && o.height > 0) {
            width = o.width;
            height = o.height;
        }
        Object source = this.model;
        if (source instanceof String) {
            String s = (String) source;
            source = s.startsWith("/") ? new File(s) : Uri.parse(s);
        }
        Bitmap bitmap = null;
        Drawable drawable = null;
        try {
            if (source instanceof Bitmap) {
                bitmap = (Bitmap) source;
            } else if (source instanceof Drawable) {
                drawable = (Drawable) source;
            } else if (source instanceof Integer) {
                drawable = this.context.getDrawable((Integer) source);
            } else if (source instanceof byte[]) {
                bitmap = BitmapFactory.decodeByteArray((byte[]) source, 0, ((byte[]) source).length);
            } else if (source instanceof File) {
                bitmap = BitmapFactory.decodeFile(((File) source).getPath());
            } else if (source instanceof Uri && !ContentServerSetting.url(source.toString()).equals(source.toString())) {
                try (InputStream in = new URL(ContentServerSetting.url(source.toString())).openStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
            } else if (source instanceof Uri && !"http".equals(((Uri) source).getScheme()) && !"https".equals(((Uri) source).getScheme())) {
                try (InputStream in = this.context.getContentResolver().openInputStream((Uri) source)) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
            }
        } catch (Exception e) {
            return null;
        }
        if (bitmap == null && drawable == null) {
            return null;
        }
        if (bitmap == null && this.resourceClass == Bitmap.class) {
            if (drawable instanceof BitmapDrawable) {
                bitmap = ((BitmapDrawable) drawable).getBitmap();
            } else {
                bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()), Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
                drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                drawable.draw(new Canvas(bitmap));
            }
        }
        if (bitmap == null) {
            return drawable;
        }
        if (width > 0 && height > 0) {
            if (o.crop != CROP_CENTER) {
                float scale = Math.min(1f, Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight()));
                width = Math.max(1, Math.round(bitmap.getWidth() * scale));
                height = Math.max(1, Math.round(bitmap.getHeight() * scale));
            }
            bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        }
        if (o.transform != null) {
            bitmap = o.transform.transform(bitmap, bitmap.getWidth(), bitmap.getHeight());
        }
        return this.resourceClass == Bitmap.class ? bitmap : new BitmapDrawable(this.context.getResources(), bitmap);
    }

    public static final class Loading implements TrackedRequest, SizeCallback {
        public final x26 builder;
        public final RequestOptionsBase options;
        public final LoadTarget target;
        public final ArrayList<LoadListener> listeners;
        public final Executor executor;
        public int state;

        public Loading(x26 builder, RequestOptionsBase options, LoadTarget target, ArrayList<LoadListener> listeners, Executor executor) {
            this.builder = builder;
            this.options = options;
            this.target = target;
            this.listeners = listeners;
            this.executor = executor;
        }

        @Override
        public void begin() {
            this.state = 1;
            this.target.onLoadStarted(this.builder.drawable(this.options.placeholder, this.options.placeholderId));
            this.target.getSize(this);
        }

        @Override
        public void onSizeReady(int width, int height) {
            if (this.state == 1) {
                // Decoding runs on the given executor itself, while Glide decodes on its own
                // worker threads and uses this executor only to deliver results.
                this.executor.execute(() -> deliver(width, height));
            }
        }

        public void deliver(int width, int height) {
            if (this.state != 1) {
                return;
            }
            Object resource = this.builder.decode(this.options, width, height);
            boolean handled = false;
            if (resource == null) {
                this.state = 3;
                Exception e = new Exception("Failed to load resource " + this.builder.model);
                for (LoadListener listener : this.listeners) {
                    handled |= listener.onLoadFailed(e, this.builder.model, this.target, true);
                }
                if (!handled) {
                    // Glide shows its fallback drawable first when the model is null; this stub
                    // has none and goes straight to the error drawable, then the placeholder.
                    Drawable error = this.builder.drawable(this.options.errorDrawable, this.options.errorId);
                    this.target.onLoadFailed(error != null ? error : this.builder.drawable(this.options.placeholder, this.options.placeholderId));
                }
                return;
            }
            this.state = 2;
            for (LoadListener listener : this.listeners) {
                handled |= listener.onResourceReady(resource, this.builder.model, this.target, true);
            }
            if (!handled) {
                this.target.onResourceReady(resource, null);
            }
        }

        @Override
        public void clear() {
            if (this.state != 4) {
                this.state = 4;
                this.target.removeCallback(this);
                this.target.onLoadCleared(this.builder.drawable(this.options.placeholder, this.options.placeholderId));
            }
        }

        @Override
        public boolean isDone() {
            return this.state == 2;
        }

        @Override
        public boolean isFailed() {
            return this.state == 3;
        }
    }
}
