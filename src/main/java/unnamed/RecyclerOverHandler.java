//SKEL
package unnamed;

public class RecyclerOverHandler {
}
