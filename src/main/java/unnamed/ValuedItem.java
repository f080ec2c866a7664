package unnamed;

/**
 * An item ordered by its value.
 */
public final class ValuedItem {
    public final Comparable value;

    public ValuedItem(Comparable value) {
        this.value = value;
    }
}
