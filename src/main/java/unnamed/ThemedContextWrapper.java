/*
 * Abstract ContextWrapper created with no base context, so its delegated Context calls need a base
 * attached first; checkResources returns early when a context's resources are already
 * WrappedResources.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

public abstract class ThemedContextWrapper extends ContextWrapper {

  public static final Object placeholder = null;

  protected ThemedContextWrapper() {
    super(null);
  }

  public static void checkResources(Context context) {
    Resources resources = context.getResources();
    if (resources instanceof WrappedResources) {
      return;
    }
    resources = context.getResources();
    {
      int value = ResourceFlags.value;
    }
  }
}
