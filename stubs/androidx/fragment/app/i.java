// Stand-in for AndroidX Fragment (androidx.fragment:fragment).
package androidx.fragment.app;

import java.util.ArrayList;

public class i {
    public final ArrayList<h0> b = new ArrayList<>();
    public final ArrayList<h0> c = new ArrayList<>();

    public void a(h0 operation) {
    }
}
