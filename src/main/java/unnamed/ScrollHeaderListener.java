//SKEL
package unnamed;

public class ScrollHeaderListener {
}
