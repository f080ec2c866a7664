//SKEL
package unnamed;

public class ShowAnimatorListener {
}
