package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A video wallpaper preview: the player surface with a placeholder image shown until the first
 * frame is drawn.
 */
public class VideoPreviewView extends FrameLayout {
    public View placeholder;

    public VideoPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
