/*
 * Iterates a list kept as 32-element leaf blocks followed by a shorter tail array. Positions below
 * the leaf iterator's size go to LeafIterator, later ones are read straight from the tail, and
 * both directions move the inherited index.
 */
package unnamed;

public final class VectorIterator extends IndexedIterator {
    public final Object[] tail;
    public final LeafIterator leaf;

    public VectorIterator(int i, int i2, int i3, Object[] objArr, Object[] objArr2) {
        super(i, i2);
        this.tail = objArr2;
        // Everything before the last 32-aligned block is walked by the leaf iterator, the rest lives in the tail
        int bufferShiftCount = (i2 - 1) & -32;
        this.leaf = new LeafIterator(objArr, i > bufferShiftCount ? bufferShiftCount : i, bufferShiftCount, i3);
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            if (this.leaf.hasNext()){
                this.index++;
                return this.leaf.next();
            }
            Object[] objArr = this.tail;
            int i = this.index;
            this.index = i + 1;
            // Tail slot is the index minus the leaf size: with 64 leaf items, index 66 reads
            // tail[2].
            return objArr[i - this.leaf.size];
        }
        ErrorReporter.noSuchElement();
        return null;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            int i = this.index;
            int bufferShiftCount = this.leaf.size;
            if (i > bufferShiftCount) {
                int i2 = this.index - 1;
                this.index = i2;
                return this.tail[i2 - bufferShiftCount];
            }
            this.index = i - 1;
            return this.leaf.previous();
        }
        ErrorReporter.noSuchElement();
        return null;
    }
}
