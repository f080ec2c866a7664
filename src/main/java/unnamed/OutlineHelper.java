package unnamed;

import android.content.Context;

/**
 * What icon views share for drawing icons: the padding around an icon for its shadow, and the
 * icon theme that says which apps show today's date.
 */
public final class OutlineHelper {
    public static OutlineHelper instance;
    public final int backgroundPadding;
    public final IconPackLoader iconTheme;

    public OutlineHelper(Context context) {
        this.backgroundPadding = (int) (4.0f * context.getResources().getDisplayMetrics().density);
        this.iconTheme = LauncherAppState.getInstance(context).iconCache.iconTheme;
    }
}
