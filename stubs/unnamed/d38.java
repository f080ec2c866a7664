// Stand-in for Material Components (com.google.android.material:material), ViewUtils.RelativePadding under its obfuscated name.
package unnamed;

public final class d38 {
    public int a;
    public int b;
    public int c;
    public int d;

    public d38(int start, int top, int end, int bottom) {
        this.a = start;
        this.b = top;
        this.c = end;
        this.d = bottom;
    }
}
