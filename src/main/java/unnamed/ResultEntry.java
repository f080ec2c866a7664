/*
 * Immutable pair of start and end ints; nothing checks their order.
 */
package unnamed;

public final class ResultEntry {
    public final int start;
    public final int end;

    public ResultEntry(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
