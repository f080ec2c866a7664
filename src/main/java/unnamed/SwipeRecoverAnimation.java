//SKEL
package unnamed;

public class SwipeRecoverAnimation {
}
