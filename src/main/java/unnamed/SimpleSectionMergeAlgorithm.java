/*
 * Section merge settings: a minimum number of apps per row and the maximum number of merges
 * allowed.
 */
package unnamed;

public final class SimpleSectionMergeAlgorithm implements SectionMergeAlgorithm {
    public final int minAppsPerRow;
    public final int maxAllowableMerges;

    public SimpleSectionMergeAlgorithm(int minAppsPerRow, int maxAllowableMerges) {
        this.minAppsPerRow = minAppsPerRow;
        this.maxAllowableMerges = maxAllowableMerges;
    }
}
