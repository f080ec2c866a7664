// Stand-in for AndroidX Fragment's FragmentManager as the store screens hand it out (androidx.fragment:fragment).
package unnamed;

public abstract class StoreFragmentManager {
}
