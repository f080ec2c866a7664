// Stand-in for AndroidX Fragment (androidx.fragment:fragment).
package androidx.fragment.app;

import java.util.ArrayList;

public class h {
    public final ArrayList<Object> c = new ArrayList<>();
    public boolean o;
}
