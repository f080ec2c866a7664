//SKEL
package unnamed;

public class RecyclerOverScrollListener {
}
