// Stand-in for AndroidX RecyclerView DiffUtil.Snake (androidx.recyclerview:recyclerview) under a plain name.
package unnamed;

public final class DiffSnake {
    public int startX;
    public int startY;
    public int endX;
    public int endY;
    public boolean reverse;

    public int diagonalLength() {
        return Math.min(this.endX - this.startX, this.endY - this.startY);
    }
}
