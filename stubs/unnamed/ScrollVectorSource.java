// Stand-in for AndroidX RecyclerView (androidx.recyclerview:recyclerview), internal class under a plain name.
package unnamed;

import android.graphics.PointF;

public interface ScrollVectorSource {
    PointF computeScrollVectorForPosition(int targetPosition);
}
