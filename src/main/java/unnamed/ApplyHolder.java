package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Holds the screen an apply or package-change result belongs to. notifyChanged gets 1 for an added
 * package and 2 for a changed one, and runs onChanged on the main thread.
 */
public final class ApplyHolder {
    public final Object owner;
    public Runnable onChanged;

    public ApplyHolder(Object owner) {
        this.owner = owner;
    }

    public void notifyChanged(int change) {
        Runnable runnable = this.onChanged;
        if (runnable != null) {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
