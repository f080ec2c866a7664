package unnamed;

import java.util.ArrayList;

/**
 * Bins of counted values, ordered most frequent first by compute.
 */
public final class Histogram {
    public final ArrayList<HistogramBin> bins;

    public Histogram(ArrayList<HistogramBin> bins) {
        this.bins = bins;
    }

    public ArrayList<HistogramBin> compute() {
        this.bins.sort((a, b) -> Integer.compare(b.count, a.count));
        return this.bins;
    }
}
