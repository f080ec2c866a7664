/*
 * Mode 3 orders hue ints by circular distance from value. Any other mode orders ItemInfo cells row
 * by row, using value as the row width.
 */
package unnamed;

import java.util.Comparator;

public final class ColorSortComparator implements Comparator {
    public final int value;
    public final int mode;

    public ColorSortComparator(int value, int mode) {
        this.value = value;
        this.mode = mode;
    }

    @Override
    public int compare(Object a, Object b) {
        if (this.mode == 3) {
            return Integer.compare(hueDistance((Integer) a), hueDistance((Integer) b));
        }
        ItemInfo first = (ItemInfo) a;
        ItemInfo second = (ItemInfo) b;
        return Integer.compare(first.cellY * this.value + first.cellX, second.cellY * this.value + second.cellX);
    }

    private int hueDistance(int hue) {
        // Circular distance: 350 against 10 gives 340, then min(340, 20) = 20.
        int distance = Math.abs(hue - this.value) % 360;
        return Math.min(distance, 360 - distance);
    }
}
