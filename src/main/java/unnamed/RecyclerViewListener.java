//SKEL
package unnamed;

public class RecyclerViewListener {
}
