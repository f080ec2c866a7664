//SKEL
package unnamed;

public class SnapHelperCompat {
}
