//SKEL
package unnamed;

public class RefreshTarget {
}
