//SKEL
package unnamed;

public class ScrollInfo {
}
