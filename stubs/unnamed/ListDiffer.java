// Stand-in for AndroidX RecyclerView AsyncListDiffer (androidx.recyclerview:recyclerview) under a plain name: the list shown and the latest diff generation; results are not dispatched to an adapter.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public class ListDiffer {
    public final Executor resultExecutor = new Handler(Looper.getMainLooper())::post;
    public int maxScheduledGeneration;
    public List currentList = Collections.emptyList();

    public void latchList(List newList, DiffResult result) {
        this.currentList = Collections.unmodifiableList(newList);
    }
}
