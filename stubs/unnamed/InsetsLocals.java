// Stand-in for Compose foundation's ModifierLocalConsumedWindowInsets (androidx.compose.foundation:foundation-layout), under a plain name.
package unnamed;

public final class InsetsLocals {
    public static final ModifierLocalKey LOCAL_INSETS = new ModifierLocalKey(new ExcludedInsets(null, null));
}
