package unnamed;

/**
 * Badge counter of one package: the unread count shown on its icon and the badge kind it came
 * from.
 */
public class CounterBase {
    public int count;
    public int value;

    public int getCount() {
        return this.count;
    }

    public int total() {
        return getCount();
    }
}
