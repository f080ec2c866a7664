// Stand-in for AndroidX RecyclerView (androidx.recyclerview:recyclerview), internal class under a plain name.
package unnamed;

public abstract class FlingHandler {
    public abstract boolean onFling(int velocityX, int velocityY);
}
