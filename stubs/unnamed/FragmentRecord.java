// Stand-in for AndroidX Fragment's FragmentStateManager (androidx.fragment:fragment) under a plain name: the fragment it manages.
package unnamed;

public final class FragmentRecord {
    public final Object fragment;

    public FragmentRecord(Object fragment) {
        this.fragment = fragment;
    }

    @Override
    public String toString() {
        return String.valueOf(this.fragment);
    }
}
