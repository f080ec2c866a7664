//SKEL
package unnamed;

public class ReorderEndAction {
}
