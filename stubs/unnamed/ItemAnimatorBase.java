// Stand-in for AndroidX RecyclerView (androidx.recyclerview:recyclerview), internal class under a plain name.
package unnamed;

public class ItemAnimatorBase {
    public long c = 120;
    public long d = 120;
    public long e = 250;
    public long f = 250;

    public boolean isRunning() {
        return false;
    }
}
