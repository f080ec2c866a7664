/*
 * Reports power-save mode as state 2 when it is on and 1 when it is off, listens for the
 * platform's power-save-mode-changed broadcast, and on refresh asks its owner to update. The
 * PowerManager comes from the application context, and the passed context itself is not stored.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.os.PowerManager;

/** Utility to observe changes in power save state. */
public final class PowerSaveMonitor extends BroadcastMonitor {

  public final ToolbarDelegate owner;
  public final PowerManager powerManager;

  public PowerSaveMonitor(ToolbarDelegate owner, Context context) {
    super(owner);
    this.owner = owner;
    powerManager = (PowerManager) context.getApplicationContext().getSystemService(
        Context.POWER_SERVICE);
  }

  @Override
  public final int getState() {
    return PowerSaveCompat.isPowerSaveMode(powerManager) ? 2 : 1;
  }

  @Override
  public final IntentFilter getFilter() {
    IntentFilter filter = new IntentFilter();
    filter.addAction("android.os.action.POWER_SAVE_MODE_CHANGED");
    return filter;
  }

  @Override
  public final void refresh() {
    owner.updateState(true, true);
  }
}
