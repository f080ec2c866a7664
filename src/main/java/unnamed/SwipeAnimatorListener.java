//SKEL
package unnamed;

public class SwipeAnimatorListener {
}
