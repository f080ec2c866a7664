// Stand-in for AndroidX RecyclerView's RecyclerView.OnItemTouchListener (androidx.recyclerview:recyclerview), under a plain name.
package unnamed;

import android.view.MotionEvent;

public interface ItemTouchInterceptor {
    boolean onInterceptTouchEvent(MotionEvent event);

    void onTouchEvent2(MotionEvent event);

    void onRequestDisallowInterceptTouchEvent(boolean disallow);
}
