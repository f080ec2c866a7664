// Stand-in for AndroidX Media3 PlayerView (androidx.media3:media3-ui).
package androidx.media3.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class PlayerView extends FrameLayout {
    private final ImageView image;

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only one ImageView is added; Media3 inflates its full player layout.
        image = new ImageView(context);
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public static void a(PlayerView view, Bitmap bitmap) {
        view.image.setImageBitmap(bitmap);
    }
}
