/*
 * Immutable pair tying a PrimaryEntry to a MultiConsumer, both set at construction.
 */
package unnamed;

public final class PairHolder {
    public final PrimaryEntry first;
    public final MultiConsumer second;

    public PairHolder(PrimaryEntry first, MultiConsumer second) {
        this.first = first;
        this.second = second;
    }
}
