package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * ThemeLatestItemBinding under the names the theme detail list reads: thumbnail, badge and
 * titleText are previewImage, badgeView and nameText.
 */
public final class ThemeLatestViewItemBinding extends ThemeLatestItemBinding {
    public final ShapeableImageView thumbnail;
    public final ImageView badge;
    public final TextView titleText;

    public ThemeLatestViewItemBinding(View view) {
        super(view);
        this.thumbnail = this.previewImage;
        this.badge = this.badgeView;
        this.titleText = this.nameText;
    }
}
