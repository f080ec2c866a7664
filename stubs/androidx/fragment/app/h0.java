// Stand-in for AndroidX Fragment (androidx.fragment:fragment).
package androidx.fragment.app;

public class h0 {
    public int a;
    public p c;

    public void c(h effect) {
    }
}
