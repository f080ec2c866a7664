// Stand-in for AndroidX RecyclerView (androidx.recyclerview:recyclerview), internal class under a plain name.
package unnamed;

import android.view.MotionEvent;

public interface ItemTouchHandler {
    boolean shouldInterceptTouch(MotionEvent event);

    void onTouchHandled(MotionEvent event);

    void setScrollEnabled(boolean enabled);
}
