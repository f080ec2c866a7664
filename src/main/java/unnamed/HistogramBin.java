/*
 * Immutable pair of a value and its count.
 */
package unnamed;

public final class HistogramBin {
    public final int value;
    public final int count;

    public HistogramBin(int value, int count) {
        this.value = value;
        this.count = count;
    }
}
