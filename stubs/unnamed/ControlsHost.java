// Stand-in for Media3 UI PlayerControlViewLayoutManager (androidx.media3:media3-ui), under a plain name.
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;

public class ControlsHost {
    public Context context;
    public View timeBar;
    public View controlsView;
    public boolean visible;
    public int playbackState;
    public final ArrayList<View> hiddenViews = new ArrayList<>();
    public final ValueAnimator fadeAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);

    /**
     * Always true; Media3 decides by the view's id.
     */
    public static boolean shouldHide(View view) {
        return true;
    }
}
