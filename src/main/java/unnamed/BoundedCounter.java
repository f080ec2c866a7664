/*
 * Keeps a count that grows by adding another counter's value, with the total clamped to 0..99
 * after each addition.
 */
package unnamed;

public final class BoundedCounter extends CounterBase {
    public int count;

    @Override
    public final int getCount() {
        return this.count;
    }

    public final void addCapped(CounterBase other) {
        if (other == null) {
            return;
        }
        int previous = this.count;
        // The field briefly holds the raw sum: 90 plus 15 stores 105 here, then the clamp below
        // leaves 99.
        int sum = this.count = other.getCount() + previous;
        boolean isApi34OrLater = LauncherUtilities.isApi34OrLater;
        // Keep the total within 0..99
        this.count = Math.max(0, Math.min(sum, 99));
    }

    public final boolean hasCount() {
        return this.count > 0;
    }
}
