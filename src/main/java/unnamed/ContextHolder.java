/*
 * Wraps an Android Context as an ObjectHolder, passing 15 to the base constructor, and keeps the
 * context for direct use.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder extends ObjectHolder {

    public final Context context;

    public ContextHolder(Context context) {
        super(context, 15);
        // The result is discarded, but the call makes a null context fail here with a
        // NullPointerException.
        context.getPackageManager();
        this.context = context;
    }
}
