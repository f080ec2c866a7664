/*
 * Wraps a back-stack pop on a FragmentManager, identified by popId, as a TransactionOperation. The
 * operation does its work when execute runs, and it passes the two lists it receives to the
 * manager's U together with popId.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

public final class BackStackPopOperation implements TransactionOperation {
    public final FragmentManager fragment;
    public final int popId;

    public BackStackPopOperation(FragmentManager fragmentManager, int i) {
        this.fragment = fragmentManager;
        this.popId = i;
    }

    @Override
    public final boolean execute(ArrayList arrayList, ArrayList arrayList2) {
        Fragment primaryFragment = (Fragment) this.fragment.z;
        // U is skipped, and false returned, only when all three hold: the manager's z is a
        // non-null Fragment, popId is negative, and that fragment's child manager returns true
        // from T(-1, 0). If any one fails, for example when popId is 0 or above, the call goes
        // straight to U.
        if (primaryFragment == null || this.popId >= 0 || !primaryFragment.getChildFragmentManager().T(-1, 0)) {
            return this.fragment.U(arrayList, arrayList2, this.popId, 1);
        }
        return false;
    }
}
