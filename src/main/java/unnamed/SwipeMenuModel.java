//SKEL
package unnamed;

public class SwipeMenuModel {
}
