//SKEL
package unnamed;

public class ScrollPositionState {
}
