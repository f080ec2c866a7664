package unnamed;

import android.content.Context;

/**
 * Makes the list of downloadable clock fonts ready in the background: the saved list when there
 * is one, otherwise a fresh one from the server.
 */
public final class FontPreloadTask implements Runnable {
    public final Context context;
    public final int kind;

    public FontPreloadTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (!FontCache.loadConfig(this.context)) {
            FontCache.fetchConfig(this.context);
        }
    }
}
