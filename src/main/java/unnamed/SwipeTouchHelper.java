//SKEL
package unnamed;

public class SwipeTouchHelper {
}
