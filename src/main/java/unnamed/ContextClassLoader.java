/*
 * Final subclass that passes a context and a class straight to ClassBoundBase and adds nothing.
 */
package unnamed;

import android.content.Context;

public final class ContextClassLoader extends ClassBoundBase {
   public ContextClassLoader(Context context, Class type) {
      super(context, type);
   }
}
