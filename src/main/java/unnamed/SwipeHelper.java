//SKEL
package unnamed;

public class SwipeHelper {
}
