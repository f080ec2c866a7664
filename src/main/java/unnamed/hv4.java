/*
 * Holds an ed8 in Compose snapshot state and forwards each of its four methods to whichever ed8
 * the state holds at call time. Replacing the state value changes the results, and reads go
 * through the snapshot system.
 */
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

public final class hv4
    implements ed8
{

    public final ParcelableSnapshotMutableState a;

    public hv4(ed8 initial)
    {
        a = b59.Y(initial, id.H);
    }

    @Override
    public final int a(uq1 scope)
    {
        return ((ed8) a.getValue()).a(scope);
    }

    @Override
    public final int b(uq1 scope, pz3 option)
    {
        return ((ed8) a.getValue()).b(scope, option);
    }

    @Override
    public final int c(uq1 scope)
    {
        return ((ed8) a.getValue()).c(scope);
    }

    @Override
    public final int d(uq1 scope, pz3 option)
    {
        return ((ed8) a.getValue()).d(scope, option);
    }
}
