//SKEL
package unnamed;

public class ScrollInterpolator {
}
