// Stand-in for the Kotlin suspend lambda a callbackFlow runs (kotlin-stdlib coroutine lambda) under a plain name: its owner and activity.
package unnamed;

import android.app.Activity;

public final class ActivityResultBlock {
    public final Object owner;
    public final Activity activity;
    public final Object continuation;
    public final int arity;

    public ActivityResultBlock(Object owner, Activity activity, Object continuation, int arity) {
        this.owner = owner;
        this.activity = activity;
        this.continuation = continuation;
        this.arity = arity;
    }
}
