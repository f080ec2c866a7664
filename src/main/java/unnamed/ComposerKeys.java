package unnamed;

import android.content.Context;

/**
 * Small shared answers: the MIUI version, whether the drawer grid is set by column count only, and
 * where a parameter's change bits sit in a composable's change mask.
 */
public final class ComposerKeys {
    public static final TimeCalculator topStartAlignment = (size, space, direction) -> 0L;

    public static int getVersion() {
        return AppCategorizer.getMiuiVersion();
    }

    public static boolean isColumnGridMode(Context context, int smallestWidthDp) {
        return AppCategorizer.isTabletLayout(context, smallestWidthDp);
    }

    public static int bitsForSlot(int bits, int slot) {
        return bits << (slot * 3 + 1);
    }
}
