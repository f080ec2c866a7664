/*
 * Keeps ten int slots and a bit mask whose bit i records that slot i was set.
 */
package unnamed;

public final class IntSlotState {
    public int mask;
    public final int[] values = new int[10];

    public final int valueOrDefault() {
        // Slot 7 counts only once bit 7 (value 128) is set; otherwise 65535 is returned.
        if ((mask & (1 << 7)) != 0) {
            return this.values[7];
        }
        return 65535;
    }

    public final void setValue(int index, int value) {
        // An index outside 0 to 9 is ignored, leaving mask and values untouched.
        if (index >= 0 && index < this.values.length) {
            this.mask = (1 << index) | this.mask;
            this.values[index] = value;
        }
    }
}
