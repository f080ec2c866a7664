//SKEL
package unnamed;

public class SelectionModeCallback {
}
