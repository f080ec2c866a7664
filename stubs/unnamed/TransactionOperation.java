// Stand-in for AndroidX Fragment's FragmentManager.OpGenerator (androidx.fragment:fragment), under a plain name.
package unnamed;

import java.util.ArrayList;

public interface TransactionOperation {
    boolean execute(ArrayList records, ArrayList isRecordPop);
}
