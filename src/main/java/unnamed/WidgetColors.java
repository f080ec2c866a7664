/*
 * Holds a fixed list of named widget colors and picks one of them for a name or an RGB value. A
 * non-empty name that matches wins. With no color given, a random entry is used. Otherwise the
 * entry with the smallest squared RGB distance is returned.
 */
package unnamed;

import android.graphics.Color;

import java.util.Iterator;
import java.util.List;

public abstract class WidgetColors {
    /**
     * List order matters because findNearest keeps the earlier entry when two are equally close.
     */
    public static final List COLORS = CollectionUtil.listOf(new WidgetColor[]{new WidgetColor("red", Color.RED, "widget_red_num"), new WidgetColor("blue", Color.BLUE, "widget_blue_num"), new WidgetColor("orange", -23296, "widget_orange_num"), new WidgetColor("green", Color.GREEN, "widget_green_num"), new WidgetColor("cyan", Color.CYAN, "widget_cyan_num"), new WidgetColor("yellow", Color.YELLOW, "widget_yellow_num"), new WidgetColor("purple", -8388480, "widget_purple_num"), new WidgetColor("white", Color.WHITE, "widget_white_num")});

    public static int colorDistance(int i, int i2) {
        // The alpha bits are dropped, so Color.RED against Color.YELLOW differs only in green by
        // 255 and gives 65025; the largest result, 195075, fits in an int.
        int i7 = (i >> 16) & 255;
        int i8 = (i >> 8) & 255;
        int i9 = i & 255;
        int i10 = (i2 >> 16) & 255;
        int i11 = (i2 >> 8) & 255;
        int i12 = i2 & 255;
        return ((i7 - i10) * (i7 - i10)) + ((i8 - i11) * (i8 - i11)) + ((i9 - i12) * (i9 - i12));
    }

    public static WidgetColor findByName(String str) {
        List list = COLORS;
        Iterator it = list.iterator();
        while (true) {
            if (it.hasNext()) {
                WidgetColor widgetColor = (WidgetColor) it.next();
                // Exact, case-sensitive match; when nothing matches, the loop ends and returns
                // null.
                if (widgetColor.name.equals(str)) {
                    return widgetColor;
                }
            } else {
                return null;
            }
        }
    }

    public static WidgetColor findNearest(Integer num, String str) {
        if (str != null) {
            // An empty name counts as no name.
            if (str.length() <= 0) {
                str = null;
            }
            if (str != null) {
                WidgetColor findByName = findByName(str);
                if (findByName != null) {
                    return findByName;
                }
            }
        }
        List list = COLORS;
        // With no color and no matching name, one entry is picked at random.
        if (num == null) {
            kotlin.random.Random.Default random = kotlin.random.Random.Default;
            return (WidgetColor) CollectionUtils.random(list);
        }
        int intValue = num.intValue();
        Iterator it = list.iterator();
        Object nearest = null;
        if (it.hasNext()) {
            nearest = it.next();
            // A single-entry list would return that entry without measuring any distance.
            if (it.hasNext()) {
                int colorDistance = colorDistance(intValue, ((WidgetColor) nearest).color);
                do {
                    Object next2 = it.next();
                    int colorDistance2 = colorDistance(intValue, ((WidgetColor) next2).color);
                    // Strict greater-than, so a later entry at the same distance never replaces
                    // the current one.
                    if (colorDistance > colorDistance2) {
                        nearest = next2;
                        colorDistance = colorDistance2;
                    }
                } while (it.hasNext());
            }
        }
        // COLORS has entries, so nearest is set by now; getClass throws NullPointerException only
        // if the list were empty.
        nearest.getClass();
        return (WidgetColor) nearest;
    }
}
