// Stand-in for AndroidX Fragment (androidx.fragment:fragment).
package androidx.fragment.app;

import java.util.ArrayList;

public final class a {
    public final ArrayList<Object[]> a = new ArrayList<>();
    private final z manager;

    public a(z manager) {
        this.manager = manager;
    }

    public final a d(p fragment, int containerId) {
        a.add(new Object[] {fragment, containerId});
        return this;
    }

    public final a m(p fragment) {
        a.add(new Object[] {fragment, null});
        return this;
    }

    public final a n(p fragment, androidx.lifecycle.Lifecycle.State state) {
        return this;
    }

    public final int g() {
        i();
        return -1;
    }

    public final int h(boolean allowStateLoss, boolean now) {
        i();
        return -1;
    }

    public final void i() {
        for (Object[] op : a) {
            p fragment = (p) op[0];
            if (op[1] == null) {
                manager.remove(fragment);
                continue;
            }
            int containerId = (Integer) op[1];
            for (p other : new ArrayList<>(manager.added)) {
                if (other != fragment && other.containerId == containerId) {
                    manager.remove(other);
                }
            }
            manager.add(fragment, containerId, fragment.tag);
        }
        a.clear();
    }
}
