package unnamed;

import android.net.Uri;

/**
 * Kind 0 builds the uris of a theme provider (target is its ThemeProviderClient); kind 4 runs a
 * task that waited for its client to become ready.
 */
public final class ProviderHelper implements Runnable {
    public final int kind;
    public final Object target;
    public final Runnable task;

    public ProviderHelper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.task = null;
    }

    public ProviderHelper(int kind, Object target, Runnable task, boolean immediate) {
        this.kind = kind;
        this.target = target;
        this.task = task;
    }

    public final Uri buildUri(String path) {
        return ((ThemeProviderClient) this.target).buildUri(path);
    }

    @Override
    public final void run() {
        this.task.run();
    }
}
