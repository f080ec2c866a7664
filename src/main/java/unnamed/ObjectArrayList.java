/*
 * Growable list of objects backed by an array, with value-based equals, hashCode and toString that
 * look only at the first size slots.
 */
package unnamed;

import java.util.Arrays;

public final class ObjectArrayList {
    /**
     * Starts with 16 slots; slots at index size and above are ignored by every method below.
     */
    public Object[] elements = new Object[16];
    public int size;

    /**
     * Grows to the larger of size + 1 and 1.5 times the length, so the 17th add goes from 16 to 24
     * slots; null elements are stored like any other.
     */
    public final void add(Object o) {
        int i = this.size + 1;
        Object[] objArr = this.elements;
        if (objArr.length < i) {
            this.elements = Arrays.copyOf(objArr, Math.max(i, (objArr.length * 3) / 2));
        }
        Object[] objArr2 = this.elements;
        int i2 = this.size;
        objArr2[i2] = o;
        this.size = i2 + 1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ObjectArrayList) {
            ObjectArrayList other = (ObjectArrayList) obj;
            if (other.size == this.size) {
                Object[] objArr = this.elements;
                Object[] objArr2 = other.elements;
                // Elements are compared pairwise with null-safe equality; two empty lists are
                // equal, and spare capacity does not matter.
                kotlin.ranges.IntRange range = kotlin.ranges.RangesKt.until(0, this.size);
                int first = range.getFirst();
                int last = range.getLast();
                if (first > last) {
                    return true;
                }
                while (kotlin.jvm.internal.Intrinsics.areEqual(objArr[first], objArr2[first])) {
                    if (first == last) {
                        return true;
                    }
                    first++;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object[] objArr = this.elements;
        int i = this.size;
        // Sums each element's hash times 31, with null as 0, so order does not change the result:
        // [a, b] and [b, a] hash alike.
        int hCode = 0;
        for (int i2 = 0; i2 < i; i2++) {
            Object obj = objArr[i2];
            hCode += (obj == null ? 0 : obj.hashCode()) * 31;
        }
        return hCode;
    }

    @Override
    public final String toString() {
        int i = 13;
        ElementFormatter elementFormatter = new ElementFormatter(i, this);
        StringBuilder sb = new StringBuilder("[");
        Object[] objArr = this.elements;
        int i2 = this.size;
        for (int i3 = 0; i3 < i2; i3++) {
            Object obj = objArr[i3];
            if (i3 == -1) {
                sb.append("...");
                return sb.toString();
            }
            if (i3 != 0) {
                sb.append(", ");
            }
            sb.append((CharSequence) elementFormatter.invoke(obj));
        }
        sb.append("]");
        return sb.toString();
    }
}
