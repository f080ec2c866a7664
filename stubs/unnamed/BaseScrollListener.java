// Stand-in for AndroidX RecyclerView (androidx.recyclerview:recyclerview), internal class under a plain name.
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseScrollListener {
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    }

    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    }
}
