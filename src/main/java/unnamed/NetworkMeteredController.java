/*
 * A constraint controller for work that requires a metered network. hasConstraint selects work
 * specs whose required network type is METERED. matches returns true when the network is
 * disconnected or, from API 26 on, connected but not metered.
 */
package unnamed;

import android.os.Build;

public final class NetworkMeteredController
extends PredicateFlow {
    public final int constraintId;

    static {
        LogHelper.tagged("NetworkMeteredCtrlr");
    }

    public NetworkMeteredController(ConstraintTracker tracker) {
        super(tracker);
        // getBufferSize returns this fixed value of 7.
        this.constraintId = 7;
    }

    @Override
    public final int getBufferSize() {
        return this.constraintId;
    }

    @Override
    public final boolean hasConstraint(WorkSpecRecord workSpec) {
        return workSpec.constraints.requiredNetworkType == NetworkRequirement.METERED;
    }

    @Override
    public final boolean matches(Object object) {
        NetworkState status = (NetworkState)object;
        boolean bl = status.isConnected;
        // Before API 26 only the connection state is checked
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            LogHelper.get();
            if (!bl) {
                return true;
            }
        } else if (!bl || !status.isMetered) {
            return true;
        }
        // Reached only when the network is connected and, on API 26 and later, also metered.
        return false;
    }
}
