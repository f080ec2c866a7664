/*
 * A binding holder that keeps direct references to two image view pairs, each a plain ImageView
 * and a ShapeableImageView. It passes 0, the root view and the binding component to BindingHolder,
 * and VIEW_TYPE is set to 0 in a static block.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ImageViewHolder extends BindingHolder {
    public static final int VIEW_TYPE;
    public final ImageView imageView;
    public final ShapeableImageView shapeableImageView;
    public final ImageView secondImageView;
    public final ShapeableImageView secondShapeableImageView;

    static {
        VIEW_TYPE = 0;
    }

    public ImageViewHolder(BindingComponent bindingComponent, View view, ImageView imageView, ShapeableImageView shapeableImageView, ImageView secondImageView, ShapeableImageView secondShapeableImageView) {
        super(0, view, bindingComponent);
        this.imageView = imageView;
        this.shapeableImageView = shapeableImageView;
        this.secondImageView = secondImageView;
        this.secondShapeableImageView = secondShapeableImageView;
    }
}
