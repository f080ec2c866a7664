//SKEL
package unnamed;

public class ScrollStateListener {
}
