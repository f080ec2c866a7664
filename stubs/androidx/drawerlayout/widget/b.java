// Stand-in for AndroidX DrawerLayout ViewDragCallback, obfuscated name (androidx.drawerlayout:drawerlayout).
package androidx.drawerlayout.widget;

import android.view.View;

public class b {
    public int a;
    public DragHelper b;
    public DrawerLayout d;

    public static class DragHelper {
        public int o;

        public final boolean u(View child, int left, int top) {
            child.offsetLeftAndRight(left - child.getLeft());
            child.offsetTopAndBottom(top - child.getTop());
            return false;
        }
    }
}
