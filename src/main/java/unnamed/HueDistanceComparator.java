package unnamed;

import java.util.Comparator;

public final class HueDistanceComparator implements Comparator {
    public final int mode;
    public final int target;

    public HueDistanceComparator(int target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    // Orders values by their distance to the target around a 360-degree circle; every mode compares the same way
    @Override
    public final int compare(Object first, Object second) {
        int firstDistance = (Integer)first;
        int reference = this.target;
        int diff = Math.abs(firstDistance - reference);
        firstDistance = diff;
        // Distance wraps around the circle: with target 10, value 350 gives diff 340, so distance
        // 20.
        if (diff > 180) {
            firstDistance = 360 - diff;
        }

        reference = Math.abs((Integer)second - reference);
        diff = reference;
        if (reference > 180) {
            diff = 360 - reference;
        }

        // Negative when the first value is closer to the target; equal distances return 0.
        return firstDistance - diff;
    }
}
