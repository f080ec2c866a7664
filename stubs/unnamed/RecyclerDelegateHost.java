// Stand-in for AndroidX RecyclerView's RecyclerViewAccessibilityDelegate (androidx.recyclerview:recyclerview), under a plain name.
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerDelegateHost extends AccessibilityDelegateBase {
    public final RecyclerView recyclerView;

    public RecyclerDelegateHost(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
