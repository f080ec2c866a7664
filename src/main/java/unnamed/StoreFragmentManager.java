//SKEL
package unnamed;

public class StoreFragmentManager {
}
