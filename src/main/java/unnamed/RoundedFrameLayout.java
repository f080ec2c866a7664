package unnamed;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * A photo tile of a compose widget: the frame knows its photo slot and its "add photo" overlay.
 */
public abstract class RoundedFrameLayout extends FrameLayout {

    public RoundedFrameLayout(Context context) {
        super(context);
    }

    public abstract ImageView getPhotoFrameOverlay();

    public abstract int getPhotoIndex();
}
