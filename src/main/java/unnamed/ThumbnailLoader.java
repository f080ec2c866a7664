/*
 * Holds only the Context it was built with, in a public field.
 */
package unnamed;

import android.content.Context;

public final class ThumbnailLoader {
    public final Context context;

    public ThumbnailLoader(Context context) {
        this.context = context;
    }
}
