// Stand-in for AndroidX AppCompat ActionMenuPresenter, obfuscated name (androidx.appcompat:appcompat).
package androidx.appcompat.widget;

public class b {
    public Runnable v;
    public int y;

    public final boolean j() {
        if (v != null) {
            v = null;
            return true;
        }
        return false;
    }
}
