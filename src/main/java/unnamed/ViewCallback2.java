/*
 * Subclasses supply behaviour for binding to a view, resetting and starting.
 */
package unnamed;

import android.view.View;

public abstract class ViewCallback2 {
   public abstract void onBind(View view);

   public abstract void onReset();

   public abstract void onStart();
}
