/*
 * Network constraint whose behavior depends on constraintType: type 0 handles work that needs any
 * connection, and every other type handles work that needs an unmetered one. hasConstraint picks
 * the work specs a type applies to, and matches returns true when a NetworkState fails that type's
 * requirement.
 */
package unnamed;

import android.os.Build;

public final class ConnectivityConstraint extends PredicateFlow {
  public final int constraintType;
  public final int mask;

  public ConnectivityConstraint(ConstraintTracker hashMultiset, int constraintType) {
    super(hashMultiset);
    this.constraintType = constraintType;
    this.mask = 7;
  }

  @Override
  public int getBufferSize() {
    // Both branches return 7, so the size does not depend on constraintType.
    switch (constraintType) {
      case 0:
        return mask;
      default:
        return mask;
    }
  }

  @Override
  public boolean matches(Object object) {
    switch (constraintType) {
      default:
        NetworkState state = (NetworkState) object;
        // A disconnected or a metered network gives true; only a connected, unmetered network
        // gives false.
        return !state.isConnected || state.isMetered;
      case 0:
        NetworkState currentState = (NetworkState) object;
        int i = Build.VERSION.SDK_INT;
        boolean connected = currentState.isConnected;
        // From API 26 a connection must also be validated; earlier releases use isConnected alone.
        if (i >= 26) {
          connected = connected && currentState.isValidated;
        }
        return !connected;
    }
  }

  @Override
  public boolean hasConstraint(WorkSpecRecord workSpec) {
    switch (constraintType) {
      default:
        NetworkRequirement unmetered = workSpec.constraints.requiredNetworkType;
        // TEMPORARILY_UNMETERED also qualifies from Android R (API 30).
        return unmetered == NetworkRequirement.UNMETERED || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && unmetered == NetworkRequirement.TEMPORARILY_UNMETERED);
      case 0:
        return workSpec.constraints.requiredNetworkType == NetworkRequirement.CONNECTED;
    }
  }
}
