// Stand-in for AndroidX Collection (androidx.collection:collection), MutableScatterMap under its obfuscated name: control bytes in a (8 per long, below 128 for a filled slot), keys in b, values in c.
package unnamed;

/**
 * Slots are probed one at a time with modulo indexing, unlike MutableScatterMap, which probes
 * groups of eight under a power-of-two mask.
 */
public final class su4 {
    private static final int EMPTY = 0x80;
    private static final int DELETED = 0xFE;

    public long[] a;
    public Object[] b;
    public Object[] c;
    public int size;

    public su4() {
        init(7);
    }

    private void init(int capacity) {
        this.b = new Object[capacity];
        this.c = new Object[capacity];
        this.a = new long[(capacity + 8) / 8 + 1];
        java.util.Arrays.fill(this.a, 0x8080808080808080L);
        this.size = 0;
    }

    private int control(int index) {
        return (int) (this.a[index >> 3] >>> ((index & 7) << 3)) & 0xFF;
    }

    private void setControl(int index, int value) {
        int shift = (index & 7) << 3;
        this.a[index >> 3] = (this.a[index >> 3] & ~(0xFFL << shift)) | ((long) value << shift);
    }

    private int start(Object key) {
        int hash = key == null ? 0 : key.hashCode();
        return ((hash ^ (hash >>> 16)) & 0x7FFFFFFF) % this.b.length;
    }

    private int find(Object key) {
        int capacity = this.b.length;
        int index = start(key);
        for (int probe = 0; probe < capacity; probe++) {
            int ctrl = control(index);
            if (ctrl == EMPTY) {
                return -1;
            }
            if (ctrl < 128 && java.util.Objects.equals(this.b[index], key)) {
                return index;
            }
            index = (index + 1) % capacity;
        }
        return -1;
    }

    public int d(Object key) {
        int found = find(key);
        if (found >= 0) {
            return found;
        }
        if ((this.size + 1) * 8 > this.b.length * 7) {
            Object[] keys = this.b;
            Object[] values = this.c;
            long[] controls = this.a;
            init(this.b.length * 2 + 1);
            for (int i = 0; i < keys.length; i++) {
                if (((int) (controls[i >> 3] >>> ((i & 7) << 3)) & 0xFF) < 128) {
                    int slot = ~d(keys[i]);
                    this.b[slot] = keys[i];
                    this.c[slot] = values[i];
                }
            }
        }
        int index = start(key);
        while (control(index) < 128) {
            index = (index + 1) % this.b.length;
        }
        int hash = key == null ? 0 : key.hashCode();
        setControl(index, hash & 0x7F);
        this.size++;
        return ~index;
    }

    public Object e(Object key) {
        int index = find(key);
        return index < 0 ? null : this.c[index];
    }

    public Object g(Object key) {
        int index = find(key);
        return index < 0 ? null : h(index);
    }

    public Object h(int index) {
        Object value = this.c[index];
        setControl(index, DELETED);
        this.b[index] = null;
        this.c[index] = null;
        this.size--;
        return value;
    }
}
