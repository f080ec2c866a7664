//SKEL
package unnamed;

public class ScrollViewAutoScroller {
}
