//SKEL
package unnamed;

public class ScrollableView {
}
