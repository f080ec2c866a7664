// Stand-in for AndroidX RecyclerView (androidx.recyclerview:recyclerview), ItemAnimator.ItemHolderInfo under its obfuscated name.
package unnamed;

public class si0 {
    public int a;
    public int b;
    public int c;
    public int d;
}
