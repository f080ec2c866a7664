/*
 * Immutable wrapper around one Context passed at construction.
 */
package unnamed;

import android.content.Context;

public final class ContextSource {
    public final Context context;

    public ContextSource(Context context) {
        this.context = context;
    }
}
