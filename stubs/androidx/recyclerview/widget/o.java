// Stand-in for AndroidX RecyclerView (androidx.recyclerview:recyclerview).
package androidx.recyclerview.widget;

import android.view.View;

public abstract class o {
    public final View itemView;
    public final View a;
    public int c = -1;
    public int f;
    int flags;

    public o(View itemView) {
        if (itemView == null) {
            throw new IllegalArgumentException("itemView may not be null");
        }
        this.itemView = itemView;
        this.a = itemView;
    }

    public final int b() {
        return c;
    }

    public final int c() {
        return c;
    }

    public final int d() {
        return c;
    }

    public final int e() {
        return c;
    }

    public final void a(int flag) {
        flags |= flag;
    }

    public final boolean k() {
        return (flags & 8) != 0;
    }

    public final boolean r() {
        return (flags & 128) != 0;
    }

    public final void o(int offset, boolean applyToPreLayout) {
        c += offset;
    }

    public final void p() {
        flags = 0;
        c = -1;
    }

    public final void q(boolean recyclable) {
    }
}
