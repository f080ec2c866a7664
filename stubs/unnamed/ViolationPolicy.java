// Stand-in for AndroidX FragmentStrictMode.Policy (androidx.fragment:fragment) under a plain name.
package unnamed;

public final class ViolationPolicy {
    public static final ViolationPolicy DEFAULT = new ViolationPolicy();
}
