/*
 * Sizes three tiers of items (small, medium, large) to fill a given space, and scores each layout
 * by how far its large size drifts from the requested one. The constructor clamps the starting
 * small size and stretches or shrinks it within its bounds to absorb leftover space. It then
 * derives the large size from what remains, puts medium halfway between the two, and nudges medium
 * and large back toward the requested large size. findBest tries every combination of counts and
 * keeps the lowest cost, stopping early at a zero-cost fit.
 */
package unnamed;

public final class Arrangement {

    /**
     * Position of this candidate in findBest's search order, starting at 1. It multiplies the
     * cost, so equal deviations favour earlier candidates.
     */
    public final int priority;


    public int smallCount;


    public float smallSize;


    public float mediumSize;


    public int mediumCount;


    public final int largeCount;


    public float largeSize;


    /**
     * Float.MAX_VALUE marks a layout whose sizes are out of order. Otherwise it is priority times
     * the distance between the requested and computed large size.
     */
    public final float cost;

    public Arrangement(int priority,float initialSmallSize,float minSmallSize,float maxSmallSize,int smallCount,float mediumSize,int mediumCount,float largeSize,int largeCount,float spaceSize){
        this.priority = priority;
        this.smallSize = LauncherHelper.clampFloat(initialSmallSize,minSmallSize,maxSmallSize);
        this.smallCount = smallCount;
        this.mediumSize = mediumSize;
        this.mediumCount = mediumCount;
        this.largeSize = largeSize;
        this.largeCount = largeCount;

        // Space left over when every item takes its requested size; it can be negative.
        float remaining = spaceSize - (smallSize * smallCount + (mediumSize * mediumCount + largeSize * largeCount));

        // Grow or shrink the small items within their bounds to absorb the difference
        if (smallCount > 0 && remaining > 0) {
            // Each small item gets an equal share, but never grows past maxSmallSize. For example,
            // 12 left over across 3 small items adds 4 to each.
            smallSize += Math.min(remaining / smallCount, maxSmallSize - smallSize);
        } else if (smallCount > 0 && remaining < 0) {
            smallSize += Math.max(remaining / smallCount, minSmallSize - smallSize);
        }
        // With no small items the small size is forced to 0, so they take no space in the formulas
        // below.
        this.smallSize = smallCount > 0 ? smallSize : 0f;

        // Large items take the space left after the small items, each medium item counting as half a large one
        float halfMediumCount = mediumCount / 2f;
        // Because medium is set to (small + large) / 2, this choice fills spaceSize exactly. For
        // example, space 100, 2 small of 10, 2 medium and 1 large give half-medium 1 and large
        // (100 - 30) / 2 = 35. Medium is then 22.5, and 20 + 45 + 35 = 100.
        this.largeSize = (spaceSize - (smallCount + halfMediumCount) * this.smallSize) / (halfMediumCount + largeCount);

        // Medium items sit halfway between small and large ones
        this.mediumSize = (this.smallSize + this.largeSize) / 2f;
        // Shift up to 10% of the medium items' total size toward the requested large size
        if (mediumCount > 0 && this.largeSize != largeSize) {
            // Each medium item loses move / mediumCount and each large item gains move /
            // largeCount (or the reverse), so the total stays unchanged.
            float largeDelta = (largeSize - this.largeSize) * largeCount;
            float move = Math.min(Math.abs(largeDelta), this.mediumSize * 0.1f * mediumCount);
            if (largeDelta > 0) {
                this.mediumSize -= move / mediumCount;
                this.largeSize += move / largeCount;
            } else {
                this.mediumSize += move / mediumCount;
                this.largeSize -= move / largeCount;
            }

        }

        // When all three tiers are present they must grow strictly from small to large. With only
        // small and large present, large must exceed small. With any tier absent, any sizes are
        // accepted.
        cost = largeCount > 0 && smallCount > 0 && mediumCount > 0
                ? (this.largeSize > this.mediumSize && this.mediumSize > this.smallSize ? priority * Math.abs(largeSize - this.largeSize) : Float.MAX_VALUE)
                : largeCount <= 0 || smallCount <= 0 || this.largeSize > this.smallSize ?
                priority * Math.abs(largeSize - this.largeSize) : Float.MAX_VALUE;
    }

    /**
     * Large counts are tried outermost and small counts innermost, with priority rising by one per
     * candidate. Any empty count array yields null.
     */
    public static Arrangement findBest(float spaceSize, float targetSmallSize,float minSmallSize,float maxSmallSize,int[] smallCount,float mediumSize,int[] mediumCount,float largeSize,int[] largeCount) {
        int priority = 1;
        Arrangement bestFit = null;
        for (int largeItemCount : largeCount) {
            for (int mediumItemCount : mediumCount) {
                for (int smallItemCount: smallCount) {

                    Arrangement current = new Arrangement(priority,targetSmallSize, minSmallSize,maxSmallSize,smallItemCount,mediumSize,mediumItemCount,largeSize,largeItemCount,spaceSize);


                    // Strict less-than keeps the earliest candidate among equal costs.
                    if (bestFit == null || current.cost < bestFit.cost) {

                        bestFit = current;
                       // A cost of exactly zero cannot be beaten, so the search ends here.
                       if (current.cost == 0) {
                           return current;

                        }

                    }
                    priority++;
                }
            }
        }
        return bestFit;

    }


    public String toString() {
        return "Arrangement [priority=" + priority + ", smallCount=" + smallCount + ", smallSize=" + smallSize + ", mediumCount=" + mediumCount + ", mediumSize=" + mediumSize + ", largeCount=" + largeCount
                + ", largeSize=" + largeSize + ", cost=" + cost + "]";
    }
}
