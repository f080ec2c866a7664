//SKEL
package unnamed;

public class SwipeCallback {
}
