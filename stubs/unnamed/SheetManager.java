// Stand-in for AndroidX Fragment's FragmentManager as the activity hands it out for sheets (androidx.fragment:fragment).
package unnamed;

public abstract class SheetManager {
}
