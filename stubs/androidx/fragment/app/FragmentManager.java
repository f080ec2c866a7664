// Stand-in for AndroidX Fragment (androidx.fragment:fragment).
package androidx.fragment.app;

public class FragmentManager extends z {
    FragmentManager(q host, p parent) {
        super(host, parent);
    }
}
