// Stand-in for Guava-style MoreObjects.ToStringHelper, ValueHolder (merged with a partial point and a FAB size) under its obfuscated name.
package unnamed;

import android.view.View;

public final class rr {
    public Object b;
    public Object c;

    public rr(int kind, boolean unused) {
    }

    public int getWidth() {
        return b instanceof View ? ((View) b).getMeasuredWidth() : 0;
    }

    public int getHeight() {
        return b instanceof View ? ((View) b).getMeasuredHeight() : 0;
    }
}
