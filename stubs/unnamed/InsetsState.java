// Stand-in for Compose foundation's WindowInsetsHolder (androidx.compose.foundation:foundation-layout), under a plain name.
package unnamed;

public final class InsetsState {
    public final boolean consumeInsets;
    public final InsetsValue sourceInsets = new InsetsValue();
    public final InsetsValue targetInsets = new InsetsValue();
    public WindowInsetsWrapper insets;

    public InsetsState(boolean consumeInsets) {
        this.consumeInsets = consumeInsets;
    }

    /**
     * Only stores the insets, while Compose also updates each insets value.
     */
    public static void update(InsetsState holder, WindowInsetsWrapper insets) {
        holder.insets = insets;
    }
}
