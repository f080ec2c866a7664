package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The color palettes offered for launcher widgets (each a background color followed by its text
 * color; palette 1 is the default), and the store of each widget's clock style.
 */
public final class ColorOptions {
    public static final ArrayList<ArrayList<Integer>> palettes = new ArrayList<>(Arrays.asList(
            new ArrayList<>(Arrays.asList(0xFFFFFFFF, 0xFF000000)),
            new ArrayList<>(Arrays.asList(0xFF000000, 0xFFFFFFFF)),
            new ArrayList<>(Arrays.asList(0xFF2196F3, 0xFFFFFFFF)),
            new ArrayList<>(Arrays.asList(0xFFF44336, 0xFFFFFFFF)),
            new ArrayList<>(Arrays.asList(0xFF4CAF50, 0xFFFFFFFF)),
            new ArrayList<>(Arrays.asList(0xFFFFC107, 0xFF000000))));
    public static final ArrayList<ArrayList<Integer>> options = palettes;
    public static final ArrayList<ArrayList<Integer>> list = palettes;

    public static void saveClockStyle(Context context, int widgetId, String clockName) {
        IconCache.saveWidgetSkin(context, widgetId, clockName);
    }
}
