// Stand-in for Compose foundation's WindowInsetsHolder (androidx.compose.foundation:foundation-layout), under a plain name.
package unnamed;

public final class InsetsHolder {
    public final WindowInsetsAnimationCallback insetsListener = new WindowInsetsAnimationCallback();
    public final InsetsValue bars = new InsetsValue();
    public int useCount;

    /**
     * Unlike Compose, never counts users or attaches the insets listener.
     */
    public static InsetsHolder current(ComposerScope composer) {
        Object view = ((GroupComposer) composer).consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.f);
        InsetsHolder holder = (InsetsHolder) InsetsCache.holders.get(view);
        if (holder == null) {
            holder = new InsetsHolder();
            InsetsCache.holders.put(view, holder);
        }
        return holder;
    }
}
