//SKEL
package unnamed;

public class RippleCompleteDispatcher {
}
