/*
 * Holds an image view, its list of images and a mutable current index that starts at 0. Equality,
 * hashing and toString all use those three fields.
 */
package unnamed;

import android.widget.ImageView;

import java.util.List;

public final class PhotoCarouselState {
    public final List images;
    public int index;
    public final ImageView view;

    public PhotoCarouselState(ImageView imageView, List list) {
        // getClass throws NullPointerException for a null list, rejecting it at construction; the
        // view gets no such check here.
        list.getClass();
        this.view = imageView;
        this.images = list;
        this.index = 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhotoCarouselState)) {
            return false;
        }
        PhotoCarouselState photoCarouselState = (PhotoCarouselState) obj;
        // index takes part in equality and the hash, so changing it after the object is stored in
        // a hash-based collection makes that entry hard to find.
        return this.view.equals(photoCarouselState.view) && ColorUtils.areEqual(this.images, photoCarouselState.images) && this.index == photoCarouselState.index;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.index) + StringBuilderUtils.hashList(this.images, this.view.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PhotoCarouselState(view=");
        sb.append(this.view);
        sb.append(", images=");
        sb.append(this.images);
        sb.append(", index=");
        return StringBuilderUtils.appendIntAndString(sb, this.index, ")");
    }
}
