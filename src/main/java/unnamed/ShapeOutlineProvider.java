/*
 * Supplies a view outline whose shape depends on the shape code and the target view. Code 0 gives
 * a circle from a CircleImageView, codes 1 and 2 give rounded rectangles for an ImageFilterButton
 * or a MotionLabel, and any other code gives a SmoothCornerImageView's rounded or plain rectangle.
 * Each case casts target to its expected type, so a mismatched view throws ClassCastException.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.constraintlayout.utils.widget.ImageFilterButton;
import androidx.constraintlayout.utils.widget.MotionLabel;

import com.midelor.view.SmoothCornerImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ShapeOutlineProvider extends ViewOutlineProvider {
    public final int shape;
    public final View target;

    public ShapeOutlineProvider(View view, int shape) {
        super();
        this.shape = shape;
        this.target = view;
    }

    @Override // android.view.ViewOutlineProvider
    public final void getOutline(View view, Outline outline) {
        switch (this.shape) {
            case 0:
                View circleView = this.target;
                Rect rect = new Rect();
                ((CircleImageView) circleView).b.roundOut(rect);
                float width = rect.width();
                outline.setRoundRect(rect, width / 2.0f);
                return;
            case 1:
                ImageFilterButton imageFilterButton = (ImageFilterButton) this.target;
                int buttonWidth = imageFilterButton.getWidth();
                int height = imageFilterButton.getHeight();
                // The radius is half the shorter side scaled by f: 100 x 60 with f = 0.5 gives 60
                // * 0.5 / 2 = 15.
                float min = (Math.min(buttonWidth, height) * imageFilterButton.f) / 2.0f;
                outline.setRoundRect(0, 0, buttonWidth, height, min);
                return;
            case 2:
                MotionLabel motionLabel = (MotionLabel) this.target;
                outline.setRoundRect(0, 0, motionLabel.getWidth(), motionLabel.getHeight(), motionLabel.g);
                return;
            default:
                View cornerView = this.target;
                SmoothCornerImageView smoothCornerImageView = (SmoothCornerImageView) cornerView;
                // A non-positive effectiveRadius yields a plain rectangle. In this case the size
                // comes from the view passed in, not from target.
                if (smoothCornerImageView.effectiveRadius() <= 0) {
                    outline.setRect(0, 0, view.getWidth(), view.getHeight());
                    return;
                } else {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), smoothCornerImageView.effectiveRadius());
                    return;
                }
        }
    }
}
