// Stand-in for AndroidX RecyclerView (androidx.recyclerview:recyclerview), internal class under a plain name.
package unnamed;

public abstract class TargetedScroller {
    public int targetPosition = -1;
}
