// Stand-in for AndroidX RecyclerView DiffUtil.Range (androidx.recyclerview:recyclerview) under a plain name.
package unnamed;

public final class DiffRange {
    public int oldStart;
    public int oldEnd;
    public int newStart;
    public int newEnd;

    public int oldLength() {
        return this.oldEnd - this.oldStart;
    }

    public int newLength() {
        return this.newEnd - this.newStart;
    }
}
