package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Shows a loaded preview where loadPreview clears it: an ImageView's image, a TextView's top
 * drawable, or any other view's background.
 */
public class PreviewViewTarget extends ImageViewTargetBase {
    public PreviewViewTarget(View view) {
        super(view);
    }

    @Override
    public void setDrawable(Drawable drawable) {
        View view = this.view;
        if (view instanceof ImageView) {
            ((ImageView) view).setImageDrawable(drawable);
        } else if (view instanceof TextView) {
            Drawable[] drawables = ((TextView) view).getCompoundDrawables();
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            }
            ((TextView) view).setCompoundDrawables(drawables[0], drawable, drawables[2], drawables[3]);
        } else {
            view.setBackground(drawable);
        }
    }
}
