/*
 * Base class holding a Context that subclasses or callers fill in.
 */
package unnamed;

import android.content.Context;

public class ContextOwner {
    public Context context;
}
