package unnamed;

import android.content.Context;

/**
 * Downloads one clock font in the background (reading the font list first when it is not loaded
 * yet) and reports to the tracker whether the font is now there.
 */
public final class FontDownloadTask implements Runnable {
    public final Context context;
    public final String fontFileName;
    public final RequestTracker tracker;
    public final int kind;

    public FontDownloadTask(Context context, String fontFileName, RequestTracker tracker, int kind) {
        this.context = context;
        this.fontFileName = fontFileName;
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (!FontCache.loadConfig(this.context)) {
            FontCache.fetchConfig(this.context);
        }
        this.tracker.complete(FontCache.downloadFont(this.context, this.fontFileName));
    }
}
