// Stand-in for Compose runtime (androidx.compose.runtime:runtime), MutableVector under a plain name.
package unnamed;

public final class ObjectVector {
    public Object[] content;
    public int size;

    public ObjectVector(Object[] content) {
        this.content = content;
    }

    /**
     * Returns nothing here, while Compose's MutableVector.add returns true.
     */
    public void add(Object element) {
        if (this.size == this.content.length) {
            this.content = java.util.Arrays.copyOf(this.content, Math.max(16, this.size * 2));
        }
        this.content[this.size++] = element;
    }

    public void addAll(int index, ObjectVector other) {
        if (other.size == 0) {
            return;
        }
        Object[] grown = java.util.Arrays.copyOf(this.content, Math.max(this.content.length, this.size + other.size));
        System.arraycopy(grown, index, grown, index + other.size, this.size - index);
        System.arraycopy(other.content, 0, grown, index, other.size);
        this.content = grown;
        this.size += other.size;
    }

    public boolean isEmpty() {
        return this.size == 0;
    }

    public Object removeAt(int index) {
        Object removed = this.content[index];
        System.arraycopy(this.content, index + 1, this.content, index, this.size - index - 1);
        this.size--;
        this.content[this.size] = null;
        return removed;
    }

    public void clear() {
        for (int i = 0; i < this.size; i++) {
            this.content[i] = null;
        }
        this.size = 0;
    }
}
