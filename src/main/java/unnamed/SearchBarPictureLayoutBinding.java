/*
 * Wraps an inflated layout holding two plain and two shapeable image views, handing all four to
 * ImageViewHolder with no binding component.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.imageview.ShapeableImageView;
import com.model.x.launcher.R;

public final class SearchBarPictureLayoutBinding extends ImageViewHolder {
    public SearchBarPictureLayoutBinding(View root) {
        super(null, root, (ImageView) root.findViewById(R.id.image_view), (ShapeableImageView) root.findViewById(R.id.shapeable_image_view),
                (ImageView) root.findViewById(R.id.second_image_view), (ShapeableImageView) root.findViewById(R.id.second_shapeable_image_view));
        // The plain tag is cleared and this binding is stored under R.id.dataBinding, so code
        // holding only the root view can get this object back from that keyed tag.
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    public void n0() {
    }

    @Override
    public boolean q0() {
        return false;
    }
}
