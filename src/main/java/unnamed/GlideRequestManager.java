/*
 * Narrows a Glide request manager so its load entry points return the app's GlideRequestBuilder
 * type, and makes sure the default options it stores are an AppRequestOptions. Most overrides
 * delegate to the superclass and cast the result; f is where a builder of that type is created.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.File;

public final class GlideRequestManager
    extends ImageRequest {

    @Override
    public final GlideRequest f(Class clazz) {
        // i calls this with Drawable.class, so its cast to GlideRequestBuilder always succeeds.
        return new GlideRequestBuilder(a, this, clazz, b);
    }

    @Override
    public final GlideRequest g() {
        return (GlideRequestBuilder)super.g();
    }

    @Override
    public final GlideRequest i() {
        return (GlideRequestBuilder)f(Drawable.class);
    }

    @Override
    public final GlideRequest o(ColorDrawable object) {
        return (GlideRequestBuilder)super.o(object);
    }

    @Override
    public final GlideRequest p(Uri uri) {
        return (GlideRequestBuilder)super.p(uri);
    }

    @Override
    public final GlideRequest q(File file) {
        return (GlideRequestBuilder)super.q(file);
    }

    @Override
    public final GlideRequest r(Integer n) {
        return (GlideRequestBuilder)super.r(n);
    }

    @Override
    public final GlideRequest s(Object object) {
        return (GlideRequestBuilder)super.s(object);
    }

    @Override
    public final GlideRequest t(String string) {
        return (GlideRequestBuilder)super.t(string);
    }

    @Override
    public final ImageRequest x(q36 object) {
        // Holding the lock on this manager keeps option updates in order with other synchronized
        // callers; the manager itself is returned for chaining.
        synchronized (this) {
            super.x(object);
            return this;
        }
    }

    @Override
    public final void y(q36 object) {
        // Options of any other type are first wrapped in a new AppRequestOptions through K, so the
        // superclass receives only that type.
        if (object instanceof AppRequestOptions) {
            super.y(object);
        } else {
            object = new AppRequestOptions().K(object);
            super.y(object);
        }
    }

    public GlideRequestManager(com.bumptech.glide.a glide, p74 owner, p36 node, Context context) {
        super(glide, owner, node, context);
    }
}
