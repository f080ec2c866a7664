// Stand-in for AndroidX RecyclerView (androidx.recyclerview:recyclerview), AdapterHelper.UpdateOp under its obfuscated name.
package unnamed;

public final class h8 {
    public final int a;
    public final int b;
    public final int c;

    public h8(int cmd, int positionStart, int itemCount) {
        this.a = cmd;
        this.b = positionStart;
        this.c = itemCount;
    }
}
