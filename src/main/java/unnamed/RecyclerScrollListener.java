//SKEL
package unnamed;

public class RecyclerScrollListener {
}
