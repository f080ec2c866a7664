/*
 * Wraps a bitmap Resource so it is exposed as a BitmapDrawable. Size, recycling and initialization
 * are forwarded to the wrapped resource. get() builds a fresh BitmapDrawable around the wrapped
 * bitmap, using the given Resources, on every call.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public final class DrawableResource implements Resource, Initializable {
    public final Resource resource;
    public final Resources resources;

    public DrawableResource(Resources resources, Resource resource) {
        // Each argument is checked before it is stored.
        Preconditions.checkNotNull(resources, "Argument must not be null");
        this.resources = resources;
        Preconditions.checkNotNull(resource, "Argument must not be null");
        this.resource = resource;
    }

    @Override // unnamed.Initializable
    public final void initialize() {
        Resource resource = this.resource;
        // Initialization is forwarded only when the wrapped resource supports it; otherwise this
        // call does nothing.
        if (resource instanceof Initializable) {
            ((Initializable) resource).initialize();
        }
    }

    @Override // unnamed.Resource
    public final void recycle() {
        this.resource.recycle();
    }

    @Override // unnamed.Resource
    public final int getSize() {
        return this.resource.getSize();
    }

    @Override // unnamed.Resource
    public final Class getResourceClass() {
        // Reports BitmapDrawable whatever the wrapped type is, matching what get() builds.
        return BitmapDrawable.class;
    }

    @Override // unnamed.Resource
    public final Object get() {
        // The wrapped value must be a Bitmap, or the cast throws ClassCastException.
        return new BitmapDrawable(this.resources, (Bitmap) this.resource.get());
    }
}
