/*
 * Runs once a context is ready: installs the activity's compat delegate, consumes the saved state
 * stored under "androidx:appcompat", then has the delegate restore.
 */
package unnamed;

import android.content.Context;

public final class AppCompatStateSaver implements ContextReadyListener {
   public final CompatActivity activity;

   public AppCompatStateSaver(CompatActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onContextAvailable(Context context) {
      CompatActivity activity = this.activity;
      CompatDelegate delegate = activity.getCompatDelegate();
      delegate.install();
      activity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat");
      delegate.restore();
   }
}
