// Stand-in for AndroidX RecyclerView's AsyncListDiffer.ListListener (androidx.recyclerview:recyclerview), under a plain name.
package unnamed;

import java.util.List;

public interface DispatchListener {
    void onCurrentListChanged(List previousList, List currentList);
}
