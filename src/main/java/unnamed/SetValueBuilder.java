/*
 * Builds a set by storing values in an array and skipping any value equal to one already held.
 */
package unnamed;

import java.util.Arrays;

public final class SetValueBuilder extends ValueBuilder {
    public Object[] contents;
    public int size;

    public SetValueBuilder(int expectedSize) {
        // Capacity is at least 1 so doubling always grows: an expected size of 0 starts at 1, then
        // 2 and 4 as distinct values arrive.
        this.contents = new Object[Math.max(expectedSize, 1)];
    }

    @Override
    public ValueBuilder add(Object value) {
        for (int i = 0; i < this.size; i++) {
            if (this.contents[i].equals(value)) {
                return this;
            }
        }
        if (this.size == this.contents.length) {
            this.contents = Arrays.copyOf(this.contents, this.size * 2);
        }
        this.contents[this.size++] = value;
        return this;
    }
}
