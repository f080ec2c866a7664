/*
 * Subclass of ClientBase that passes the context, name and both bundles to the superclass and also
 * keeps the context.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

public final class ClientSession extends ClientBase {
    public final Context context;

    public ClientSession(Context context, String name, Bundle args, Bundle options, SessionCallback callback) {
        super(context, name, args, options);
        this.context = context;
    }
}
